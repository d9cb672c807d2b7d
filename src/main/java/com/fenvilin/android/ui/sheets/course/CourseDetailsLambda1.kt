/*
 * Supplies a lazy-list item made of nothing but a thin horizontal divider.
 */
package com.fenvilin.android.ui.sheets.course

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.fenvilin.android.theme.ThemeLocals

/**
 * Thickness is fixed at 1dp; the colour comes from ThemeLocals.LocalAppColors, not
 * LocalThemeColors.
 */
internal val CourseDetailsLambda1: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(thickness = 1.dp, color = ThemeLocals.LocalAppColors.current.dividerColor())
}

/*
 * Supplies a lazy-list item that draws a 1 dp horizontal divider in the divider color taken from
 * the current app theme colors.
 */
package com.fenvilin.android.screens.more

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.fenvilin.android.theme.ThemeLocals

internal val MoreScreenLambda1: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(thickness = 1.dp, color = ThemeLocals.LocalAppColors.current.dividerColor())
}

/*
 * Renders a list-item divider in the LocalThemeColors divider colour. Its thickness stays at the
 * Material 3 default, unlike the 20 dp bands nearby.
 */
package com.fenvilin.android.screens.course.layouts.update

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import app.theme2.LocalThemeColors
import app.theme2.divider

internal object UpdateLayoutHolesLambda2 {
    val content: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(
            color = LocalThemeColors.current.divider
        )
    }
}

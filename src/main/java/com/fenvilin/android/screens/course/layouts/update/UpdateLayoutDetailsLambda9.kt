package com.fenvilin.android.screens.course.layouts.update

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.theme2.divider

/**
 * Divider 20 dp thick, using the divider colour read from LocalThemeColors during composition.
 */
internal object UpdateLayoutDetailsLambda9 {
    val content: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(
            thickness = 20.dp,
            color = LocalThemeColors.current.divider
        )
    }
}

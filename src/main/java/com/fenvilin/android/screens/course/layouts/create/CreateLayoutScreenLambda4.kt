/*
 * Draws a horizontal divider band as lazy list item content.
 */
package com.fenvilin.android.screens.course.layouts.create

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.fenvilin.android.theme.LocalAppColors

/**
 * Thickness is fixed at 20dp, and the color is the theme's border color taken from LocalAppColors
 * during composition.
 */
@Suppress("FunctionName")
internal val `CreateLayoutScreenLambda-4`: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(
        thickness = 20.dp,
        color = LocalAppColors.current.borderColor(),
    )
}

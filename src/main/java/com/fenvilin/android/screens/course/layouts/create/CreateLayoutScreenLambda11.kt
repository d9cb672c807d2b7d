/*
 * Draws a horizontal divider as lazy list item content.
 */
package com.fenvilin.android.screens.course.layouts.create

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.fenvilin.android.theme.LocalAppColors

/**
 * Its color is the theme's border color, read through LocalAppColors when composed, and its 20dp
 * thickness turns it into a wide band.
 */
@Suppress("FunctionName")
internal val `CreateLayoutScreenLambda-11`: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(
        thickness = 20.dp,
        color = LocalAppColors.current.borderColor(),
    )
}

/*
 * Draws a horizontal separator as lazy list item content.
 */
package com.fenvilin.android.screens.course.layouts.create

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.fenvilin.android.theme.LocalAppColors

/**
 * The separator is 20dp thick and colored with the theme's border color, which is resolved from
 * LocalAppColors whenever this composes.
 */
@Suppress("FunctionName")
internal val `CreateLayoutScreenLambda-6`: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(
        thickness = 20.dp,
        color = LocalAppColors.current.borderColor(),
    )
}

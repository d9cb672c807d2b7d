/*
 * Draws a 20dp horizontal divider as lazy list item content.
 */
package com.fenvilin.android.screens.course.layouts.create

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.fenvilin.android.theme.LocalAppColors

/**
 * The border color is read from LocalAppColors.current each time this composes, so the divider
 * follows the active app theme.
 */
@Suppress("FunctionName")
internal val `CreateLayoutScreenLambda-2`: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(
        thickness = 20.dp,
        color = LocalAppColors.current.borderColor(),
    )
}

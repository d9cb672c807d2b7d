/*
 * Composable lambda, run with an AnimatedVisibilityScope, that draws a linear progress indicator
 * on the theme's loading-indicator background with a rectangular shape. Only the end and bottom
 * edges take the padding given at construction.
 */
package com.fenvilin.android.ui.maps

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenvilin.android.theme.ThemeLocals

private class FenviLinMapLoadingIndicator(
    private val paddingValue: Dp,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Background comes before padding in the chain, so the background fills the full bounds
        // and only the bar inside is pulled in from the end and bottom edges.
        LinearProgressIndicator(
            modifier = u_2.u(
                Modifier.background(ThemeLocals.appColors.current.loadingIndicatorBackground, shape = RectangleShape),
                null,
                3,
            ).padding(start = 0.dp, top = 0.dp, end = paddingValue, bottom = paddingValue),
        )
    }
}

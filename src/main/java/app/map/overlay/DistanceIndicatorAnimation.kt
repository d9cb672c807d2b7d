/*
 * Supplies AnimatedVisibility content that shows a circular progress indicator on the theme's
 * overlay background. The plain invoke hands the composable extension invoke the Composer it
 * receives, so the object fits where a (scope, Composer, Int) function is expected.
 */
package app.map.overlay

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.theme2.LocalThemeColors

object DistanceIndicatorAnimation : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    // Content for AnimatedVisibility; draws through the composable invoke below.
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { scope.invoke() }
        // The cast holds because a composable lambda is run with a Composer and an Int of change
        // flags; 0 is passed, and the incoming changed is not forwarded.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @JvmName("content")
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        val colors = LocalThemeColors.current
        // Background comes before wrapContentSize, so it fills the given space while the indicator
        // keeps its own size inside it.
        CircularProgressIndicator(
            modifier = Modifier
                .background(color = colors.overlayBackground, shape = RectangleShape)
                .wrapContentSize(),
        )
    }
}

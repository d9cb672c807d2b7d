/*
 * Builds the fade-through ContentTransform used when animated content swaps. The old content fades
 * out first and the new content then fades in, both delayed by slideOffset milliseconds.
 */
package ui.buttons

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween

class ContentTransitionSpec(
    private val slideOffset: Int,
    private val kind: Int,
) : Function1<AnimatedContentTransitionScope<*>, ContentTransform> {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ContentTransform = when (kind) {
        // The exit lasts 90ms and the enter starts 90ms later, so the two never overlap. With
        // slideOffset 100, the exit fades from 100 to 190ms and the enter from 190 to 410ms. The
        // else branch uses the same timings.
        0 -> ContentTransform(
            targetContentEnter = fadeIn(
                animationSpec = tween(
                    durationMillis = 220,
                    delayMillis = slideOffset + 90,
                ),
            ),
            initialContentExit = fadeOut(
                animationSpec = tween(
                    durationMillis = 90,
                    delayMillis = slideOffset,
                ),
            ),
        )
        else -> ContentTransform(
            targetContentEnter = fadeIn(
                animationSpec = tween(
                    durationMillis = 220,
                    delayMillis = slideOffset + 90,
                ),
            ),
            initialContentExit = fadeOut(
                animationSpec = tween(
                    durationMillis = 90,
                    delayMillis = slideOffset,
                ),
            ),
        )
    }
}

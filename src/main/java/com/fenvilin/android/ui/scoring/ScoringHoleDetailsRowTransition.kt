/*
 * Builds the content transform for the hole details row, in which the new content fades in while
 * the old content fades out.
 */
package com.fenvilin.android.ui.scoring

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

object ScoringHoleDetailsRowTransition {
    /**
     * tween(220, 90) means 220 ms with a 90 ms delay, so the new content starts to fade in just as
     * the old content's 90 ms fade-out ends.
     */
    operator fun invoke(scope: AnimatedContentTransitionScope<*>): ContentTransform =
        (fadeIn(
            animationSpec = tween(
                220,
                90
            )
        ) togetherWith fadeOut(animationSpec = tween(90)))
}

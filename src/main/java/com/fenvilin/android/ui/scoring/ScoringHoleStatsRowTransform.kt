/*
 * Builds the transition for an animated integer: an enter side from j.h with a 500 ms tween
 * delayed by 500 ms, joined by togetherWith to an exit side from j.i with an undelayed 500 ms
 * tween.
 */
package com.fenvilin.android.ui.scoring

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.j
import androidx.compose.animation.togetherWith

internal object ScoringHoleStatsRowTransform : Function1<AnimatedContentTransitionScope<Int>, ContentTransform> {
    /**
     * The scope is not read, so every change gets the same transform; the exit runs from 0 to 500
     * ms and the enter from 500 to 1000 ms, so they do not overlap.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<Int>): ContentTransform {
        return j.h(
            tween(
                durationMillis = 500,
                delayMillis = 500
            ),
            0f,
            6
        ) togetherWith j.i(
            tween(
                durationMillis = 500
            )
        )
    }
}

/*
 * Singleton transition spec that ignores its scope and always returns
 * Transitions.contentTransform. Every content change therefore uses the same transform, whatever
 * the initial or target string.
 */
package com.fenvilin.android.ui.scorecard

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform

import transitions.Transitions

private object FullStatsDialogPlayerRowEmptyAnimation :
    Function1<AnimatedContentTransitionScope<String>, ContentTransform> {
    override fun invoke(fadeIntoThrow: AnimatedContentTransitionScope<String>): ContentTransform {
        return Transitions.contentTransform
    }
}

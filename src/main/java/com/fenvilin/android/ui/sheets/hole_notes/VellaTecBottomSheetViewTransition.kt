/*
 * Gives AnimatedContent its transition between VellaTec view states: the new content fades in over
 * 220ms after a 90ms delay, while the old content fades out over 220ms.
 */
package com.fenvilin.android.ui.sheets.hole_notes

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import vellatec.VellaTecViewState

internal val VellaTecBottomSheetViewTransition : (AnimatedContentTransitionScope<VellaTecViewState>.() -> ContentTransform) = {
    fadeIn(tween(220, 90)).togetherWith(fadeOut(tween(220)))
}

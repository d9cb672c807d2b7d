/*
 * Builds a rating-slider callback that maps the slider position to a minimum rating. It updates
 * the state and fires haptics only when the rating changed, and it always reports the rating.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.runtime.snapshots.d_2
import kotlin.jvm.internal.Ref
import r0.r0_2
import r0.s1_2
import r0.t1_2

fun RatingFilterRangeLambda(
    ratingRange: Ref.FloatRef,
    hapticFeedback: p1.a_2,
    onRatingRangeChanged: (Double) -> Unit,
    ratingState: r0_2
) = { tmpRatingRange: Float ->
    ratingRange.element = tmpRatingRange
    // Maps the slider position to a minimum rating
    val rating = when {
        // Positions 8 and 9 are fixed at 4.6 and 4.75, where the formula would give 4.75 and 5.0.
        tmpRatingRange == 9f -> 4.75
        tmpRatingRange == 8f -> 4.6
        // Each step adds 0.25 from 3.25 at position 2, so position 5 gives 4.0, and 1 or below
        // gives 0.
        tmpRatingRange > 1f -> (tmpRatingRange - 2f) / 7f * 1.75f + 3.25f
        else -> 0.0
    }.toDouble()
    val state = ratingState as t1_2
    if (rating != (d_2.s(state.c, state) as s1_2).c) {
        (hapticFeedback as p1.b_2).a(9)
        state.g(rating)
    }

    onRatingRangeChanged(rating)
}

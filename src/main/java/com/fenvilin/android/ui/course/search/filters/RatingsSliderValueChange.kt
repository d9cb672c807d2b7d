/*
 * Builds the callback a ratings slider calls on each move. It keeps the raw slider position, maps
 * it to a rating and writes that rating to ratingState only if it differs. It then always passes
 * the rating on.
 */
package com.fenvilin.android.ui.course.search.filters

import A0.a_2
import A0.b_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import kotlin.jvm.internal.Ref

@Composable
private fun RatingsSliderValueChange(
    sliderValue: Ref.FloatRef,
    stateHolder: a_2,
    onValueChange: (Double) -> Unit,
    ratingState: MutableDoubleState
): (Float) -> Unit {
    return { newValue: Float ->
        sliderValue.element = newValue
        // Top two slider steps are fixed ratings, the rest spread linearly from 3.25 upward
        val newRating = when {
            newValue == 9.0f -> 4.75
            newValue == 8.0f -> 4.6
            // Position 2 gives 3.25 and 7 gives 4.5, while any position at or below 1 gives 0.0.
            newValue > 1.0f -> ((newValue - 2.0f) / 7.0f * 1.75f + 3.25f).toDouble()
            else -> 0.0
        }
        if (newRating != ratingState.doubleValue) {
            (stateHolder as b_2).a(9)
            ratingState.doubleValue = newRating
        }
        onValueChange(newRating)
    }
}

/*
 * Handles a new slider range by storing it in the shared rangeRef, rounding both ends with
 * roundToPixel and comparing them with the two int states. Only when at least one rounded end
 * differs does it fire haptics.perform(9) and write both states, so feedback follows changes in
 * whole values rather than every drag event. onRangeChanged then receives the rounded pair on
 * every call.
 */
package app.coursesearch.state

import androidx.compose.runtime.MutableIntState
import app.chart.cartesian.ComposeScreens
import app.feedback.IntAction
import kotlin.jvm.internal.Ref

class RangeSliderListener(
    val rangeRef: Ref.ObjectRef<ClosedFloatingPointRange<Float>>,
    val haptics: IntAction,
    val onRangeChanged: (Int, Int) -> Unit,
    val startState: MutableIntState,
    val endState: MutableIntState,
    val kind: Int
) : (ClosedFloatingPointRange<Float>) -> Unit {
    override fun invoke(newRange: ClosedFloatingPointRange<Float>) {
        // Both branches run the same steps, so kind has no effect on the result.
        when (kind) {
            0 -> {
                rangeRef.element = newRange

                val roundedStart = ComposeScreens.roundToPixel(newRange.start)
                val roundedEnd = ComposeScreens.roundToPixel(newRange.endInclusive)

                // Example: with the states at 10 and 20, rounded ends of 10 and 21 differ at the
                // end, so the haptic fires and the states become 10 and 21; rounded ends of 10 and
                // 20 skip this block.
                if (roundedStart != startState.intValue ||
                    roundedEnd != endState.intValue) {

                    haptics.perform(9)

                    startState.intValue = roundedStart
                    endState.intValue = roundedEnd
                }
                // Runs even when nothing changed, so the callback can receive the same pair
                // repeatedly.
                onRangeChanged.invoke(roundedStart, roundedEnd)
            }
            else -> {
                // Update the range
                rangeRef.element = newRange

                // Round to whole values
                val roundedStart = ComposeScreens.roundToPixel(newRange.start)
                val roundedEnd = ComposeScreens.roundToPixel(newRange.endInclusive)

                // Only update if there's actually a change
                if (roundedStart != startState.intValue ||
                    roundedEnd != endState.intValue) {

                    // Trigger haptic feedback
                    haptics.perform(9)

                    // Store the new values
                    startState.intValue = roundedStart
                    endState.intValue = roundedEnd
                }
                onRangeChanged.invoke(roundedStart, roundedEnd)
            }
        }
    }
}

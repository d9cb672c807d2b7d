/*
 * Builds the callback that a hole-number range slider calls on each move. It stores the raw float
 * range in holeRange, rounds both ends to whole holes and reports the rounded pair, updating the
 * min and max state only when one of them changed.
 */
package com.fenvilin.android.ui.course.search.filters

import A0.a_2
import A0.b_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

@Composable
private fun HoleNumberRangeChange(
    holeRange: Ref.ObjectRef<ClosedFloatingPointRange<Float>>,
    stateHolder: a_2,
    onRangeChange: (Int, Int) -> Unit,
    minHoleState: MutableIntState,
    maxHoleState: MutableIntState
): (ClosedFloatingPointRange<Float>) -> Unit {
    return { newRange: ClosedFloatingPointRange<Float> ->
        holeRange.element = newRange
        // roundToInt rounds halves up, so 2.5..17.4 becomes 3 and 17, and a NaN end throws.
        val newMinHole = newRange.start.roundToInt()
        val newMaxHole = newRange.endInclusive.roundToInt()
        if (newMinHole != minHoleState.intValue || newMaxHole != maxHoleState.intValue) {
            (stateHolder as b_2).a(9)
            minHoleState.intValue = newMinHole
            maxHoleState.intValue = newMaxHole
        }
        // Runs even when neither rounded end changed.
        onRangeChange(newMinHole, newMaxHole)
    }
}

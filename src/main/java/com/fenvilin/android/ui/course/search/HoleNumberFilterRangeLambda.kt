/*
 * Builds a hole-range slider callback that saves the raw range and rounds its ends, so 8.6..18.4
 * becomes 9 and 18. It stores the ends and fires haptics only when either one changed, and it
 * always reports them.
 */
package com.fenvilin.android.ui.course.search

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import r0.t0_2
import r0.x1_2

fun HoleNumberFilterRangeLambda(
    range: Ref.ObjectRef<ClosedFloatingPointRange<Float>>,
    hapticFeedback: p1.a_2,
    onHoleNumbersChanged: (Int, Int) -> Unit,
    minHoleNumber: t0_2,
    mutableHole: t0_2
) = { tmpRange: ClosedFloatingPointRange<Float> ->
    range.element = tmpRange

    val min = tmpRange.start.roundToInt()
    val max = tmpRange.endInclusive.roundToInt()
    if (min != (minHoleNumber as x1_2).g() || max != (mutableHole as x1_2).g()) {
        (hapticFeedback as p1.b_2).a(9)
        minHoleNumber.h(min)
        mutableHole.h(max)
    }

    onHoleNumbersChanged(min, max)
}

/*
 * Turns the upper half of the coordinates' E() value into a k2.d_2 through density.C0. It writes
 * that to widthState, the kind of value SearchFilterSheetButtonVisibility reads back.
 */
package com.fenvilin.android.ui.course.search

import k2.b_2
import n0.q0_2
import q1.l_2

internal class SearchFilterSheetButtonLayout(
    private val density: b_2,
    private val widthState: q0_2,
) : Function1<l_2, Unit> {

    override fun invoke(layoutCoordinates: l_2) {
        // Shifting right by 32 keeps the upper 32 bits, so 0x000000C800000032 yields 200 before C0
        // converts it.
        val widthDp = density.C0((layoutCoordinates.E() shr 32).toInt())
        widthState.value = k2.d_2(widthDp)
    }
}

package com.fenvilin.android.ui.dialogs.finalize

import k2.b_2
import n0.q0_2
import q1.l_2

/**
 * Stores the converted width in dpWidth; RoundDateDialogContent compares that value against
 * minWidth to pick the picker mode.
 */
internal class RoundDateDialogWidth(val density: b_2, val dpWidth: q0_2) : Function1<l_2, Unit> {

    override operator fun invoke(layoutCoordinates: l_2) {
        // The width is stored in the upper 32 bits of the packed size.
        val width = (layoutCoordinates.E() shr 32).toInt()
        val widthDp = this.density.C0(width)
        this.dpWidth.setValue(k2.d_2(widthDp))
    }
}

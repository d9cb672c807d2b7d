package com.fenvilin.android.utils.autofill

import I0.q
import b5.c_2
import m0.g_2

// Stores the laid-out bounds of the field on the autofill node.
internal class FillBoundsLambda(val state: g_2) : (q) -> Unit {
    override fun invoke(coordinates: q) {
        val bounds = c_2.i(coordinates)
        // Overwrites any earlier bounds, so the node always holds the latest layout.
        state.b = bounds
    }
}

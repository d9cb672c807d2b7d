/*
 * Ignores the f_2 argument, exactly like OtherHoleFilterOne, and returns a fixed true.
 */
package com.fenvilin.android.ui.scorecard

import va.f_2

// Consumes every click
internal object OtherHoleFilterTwo : Function1<f_2, Boolean> {
    override fun invoke(teeSign: f_2): Boolean {
        return true
    }
}

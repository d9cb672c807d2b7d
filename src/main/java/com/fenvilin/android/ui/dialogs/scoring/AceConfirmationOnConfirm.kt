/*
 * Runs a(0) on the state cast to b_2 before calling onConfirm; a state of any other type throws
 * ClassCastException.
 */
package com.fenvilin.android.ui.dialogs.scoring

import A0.a_2
import A0.b_2

internal class AceConfirmationOnConfirm(private val state: a_2, private val onConfirm: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        (state as b_2).a(0)
        onConfirm()
    }
}

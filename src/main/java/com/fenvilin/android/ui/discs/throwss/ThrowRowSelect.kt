package com.fenvilin.android.ui.discs.throwss

import A0.b_2
import A0.a_2
import throwmodel.ThrowItem

/**
 * Selection callback for a throw row whose row state must also be updated.
 */
class ThrowRowSelect(
    private val rowState: a_2,
    private val onSelect: (Int) -> Unit,
    private val throwItem: ThrowItem
) : () -> Unit {
    /**
     * rowState must be a b_2 at runtime for the cast below to succeed.
     */
    override fun invoke() {
        // Notify the row state, then report the selected throw's id
        (rowState as b_2).a(0)
        onSelect(throwItem.id)
    }
}

/*
 * Sends the state's suspended value, which may be null, to onSelect each time it is invoked,
 * reading it at call time.
 */
package com.fenvilin.android.ui.events.details.steps

import ub.NotCheckedInState

private class NotCheckedInSelectAction(
    private val onSelect: (Boolean?) -> Unit,
    private val checkIn: NotCheckedInState
) : () -> Unit {

    override fun invoke() {
        checkIn.run { onSelect(suspended) }
    }

}

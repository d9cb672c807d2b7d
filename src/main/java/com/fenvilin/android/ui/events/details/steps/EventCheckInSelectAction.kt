/*
 * Passes the checkInId of the state's checkInState to onSelect. The cast needs that state to be a
 * CheckIn; any other type makes invoking throw ClassCastException.
 */
package com.fenvilin.android.ui.events.details.steps

import ub.CheckIn
import ub.EventCheckInState

private class EventCheckInSelectAction(
    private val onSelect: (String) -> Unit,
    private val state: EventCheckInState
) : () -> Unit {

    override fun invoke() {
        (state.checkInState as CheckIn).run { onSelect(checkInId) }
    }
}

/*
 * Passes the selectionId of the round's roundState to onSelect. The roundState must be a Round, or
 * invoking throws ClassCastException.
 */
package com.fenvilin.android.ui.events.details.steps

import ub.EventRound
import ub.Round

private class EventRoundSelectAction(
    private val onSelect: (String) -> Unit,
    private val round: EventRound
) : () -> Unit {

    override fun invoke() {
        (round.roundState as Round).run { onSelect(selectionId) }
    }
    
}

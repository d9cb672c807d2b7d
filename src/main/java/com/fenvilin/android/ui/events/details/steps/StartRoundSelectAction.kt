/*
 * Binds a Round to a select callback, and invoking it passes that round's roundId to onSelect.
 */
package com.fenvilin.android.ui.events.details.steps

import ub.Round

private class StartRoundSelectAction(
    private val onSelect: (roundId: String) -> Unit,
    private val round: Round,
) : () -> Unit {

    override fun invoke() {
        onSelect(round.roundId)
    }
}

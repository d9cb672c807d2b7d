/*
 * Binds a RoundCheckIn to a check-in callback, and invoking it passes that round's roundId and its
 * testCard, which may be null.
 */
package com.fenvilin.android.ui.events.details.steps

import ub.RoundCheckIn

private class CheckInAction(
    private val onCheckIn: (roundId: String, testCard: Boolean?) -> Unit,
    private val round: RoundCheckIn
) : () -> Unit {

    override fun invoke() {
        onCheckIn(round.roundId, round.testCard)
    }
}

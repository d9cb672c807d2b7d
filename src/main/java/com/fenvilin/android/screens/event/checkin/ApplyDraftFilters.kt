/*
 * Copies the four draft filter fields into a new active filters value on the receiver, then reruns
 * the player search.
 */
package com.fenvilin.android.screens.event.checkin

import checkinmodels.MelleNoFilters

private class ApplyDraftFilters(private val receiver: MelleNoViewModel) : () -> Unit {
    override fun invoke() {
        receiver.filters = with (receiver) {
            MelleNoFilters(
                playerStatus = draftFilters.playerStatus,
                relation = draftFilters.relation,
                divisions = draftFilters.divisions,
                pools = draftFilters.pools,
            )
        }
        // This runs after the assignment so that the search reads the filters just applied.
        MelleNoViewModel.searchPlayers(receiver)
    }
}

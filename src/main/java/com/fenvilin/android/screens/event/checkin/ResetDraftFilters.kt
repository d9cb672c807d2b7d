/*
 * Resets only the draft filters. Status and relation go back to ANY, and the division and pool
 * sets are emptied in place; the active filters stay unchanged until ApplyDraftFilters runs.
 */
package com.fenvilin.android.screens.event.checkin

import com.fenvilin.android.networking.api.events.models.EventPlayerRelation
import com.fenvilin.android.networking.api.events.models.EventMelleNoSearchFilters.PlayerStatus

private class ResetDraftFilters(private val receiver: MelleNoViewModel) : () -> Unit {
    override fun invoke() {
        receiver.draftFilters.playerStatus = PlayerStatus.ANY
        receiver.draftFilters.relation = EventPlayerRelation.ANY
        receiver.draftFilters.divisions.clear()
        receiver.draftFilters.pools.clear()
        receiver.updateUiState()
    }
}

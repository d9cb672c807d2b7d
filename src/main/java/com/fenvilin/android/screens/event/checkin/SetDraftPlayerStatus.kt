/*
 * Stores the chosen status in draftFilters only; the search uses it after ApplyDraftFilters.
 */
package com.fenvilin.android.screens.event.checkin

import com.fenvilin.android.networking.api.events.models.EventMelleNoSearchFilters.PlayerStatus

private class SetDraftPlayerStatus(private val receiver: MelleNoViewModel) : (PlayerStatus) -> Unit {
    override fun invoke(p1: PlayerStatus) {
        receiver.draftFilters.playerStatus = p1
        receiver.updateUiState()
    }
}

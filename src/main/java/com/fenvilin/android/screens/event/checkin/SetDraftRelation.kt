/*
 * Stores the chosen relation in draftFilters only; the search uses it after ApplyDraftFilters.
 */
package com.fenvilin.android.screens.event.checkin

import com.fenvilin.android.networking.api.events.models.EventPlayerRelation

private class SetDraftRelation(private val receiver: MelleNoViewModel) : (EventPlayerRelation) -> Unit {
    override fun invoke(p1: EventPlayerRelation) {
        receiver.draftFilters.relation = p1
        receiver.updateUiState()
    }
}

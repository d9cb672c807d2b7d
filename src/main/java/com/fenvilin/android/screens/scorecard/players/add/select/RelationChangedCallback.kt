/*
 * Stores the chosen relation in the draft filters only and redraws; the search uses it after
 * ConfirmFiltersAction copies it across.
 */
package com.fenvilin.android.screens.scorecard.players.add.select

import com.fenvilin.android.networking.api.events.models.EventPlayerRelation

class RelationChangedCallback(private val receiver: SelectAddPlayersEventViewModel) : (EventPlayerRelation) -> Unit {
    override fun invoke(relation: EventPlayerRelation) {
        receiver.pendingFilters.relation = relation
        receiver.updateUiState()
    }
}

/*
 * Stores the chosen relation on the draft filters and refreshes the UI; the applied filters and
 * results change only when the draft is applied.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.players

import com.fenvilin.android.networking.api.events.models.EventPlayerRelation

class RelationChanged(private val receiver: SelectPlayersEventViewModel) : (EventPlayerRelation) -> Unit {
    override fun invoke(relation: EventPlayerRelation) {
        receiver.draftFilters.relation = relation
        receiver.updateUiState()
    }
}

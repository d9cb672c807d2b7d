/*
 * Resets the draft in place to relation ANY with no divisions and refreshes the UI; no search
 * runs, so results change only once the draft is applied.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.players

import com.fenvilin.android.networking.api.events.models.EventPlayerRelation

class ClearFilters(private val receiver: SelectPlayersEventViewModel) : () -> Unit {
    override fun invoke() {
        receiver.draftFilters.apply {
            relation = EventPlayerRelation.ANY
            divisions.clear()
        }
        receiver.updateUiState()
    }
}

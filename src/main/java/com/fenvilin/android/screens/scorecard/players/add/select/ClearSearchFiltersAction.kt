/*
 * Resets only the draft filters to any relation and no divisions; applied filters and search
 * results stay until confirmed.
 */
package com.fenvilin.android.screens.scorecard.players.add.select

import com.fenvilin.android.networking.api.events.models.EventPlayerRelation

class ClearSearchFiltersAction(private val receiver: SelectAddPlayersEventViewModel) : () -> Unit {
    override fun invoke() {
        receiver.pendingFilters.relation = EventPlayerRelation.ANY
        receiver.pendingFilters.divisions.clear()
        receiver.updateUiState()
    }
}

package com.fenvilin.android.screens.scorecard.players.add.select

import app.events.models.EventPlayerSelectionSearchFilters
import app.ui.util.UiUtils

/**
 * Starts a filter edit: pendingFilters gets a new object built from the applied filters, so
 * relation edits leave filters untouched until confirmed.
 */
class ApplyFiltersAction(private val receiver: SelectAddPlayersEventViewModel) : () -> Unit {
    override fun invoke() {
        val filters = receiver.filters
        receiver.pendingFilters = EventPlayerSelectionSearchFilters(
            relation = filters.relation,
            divisions = UiUtils.copySet(filters.divisions),
        )

        receiver.isInitializing = true
        receiver.updateUiState()
        receiver.isInitializing = true
        receiver.updateUiState()
    }
}

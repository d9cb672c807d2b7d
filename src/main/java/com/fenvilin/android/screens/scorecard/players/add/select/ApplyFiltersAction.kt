/*
 * Opens the filter sheet with a draft copied from the applied filters, so sheet edits stay in
 * pendingFilters.
 */
package com.fenvilin.android.screens.scorecard.players.add.select

import app.events.models.EventPlayerSelectionSearchFilters

class ApplyFiltersAction(private val receiver: SelectAddPlayersEventViewModel) : () -> Unit {
    override fun invoke() {
        val filters = receiver.filters
        // A new LinkedHashSet keeps draft toggles out of the applied set.
        receiver.pendingFilters = EventPlayerSelectionSearchFilters(
            relation = filters.relation,
            divisions = LinkedHashSet(filters.divisions),
        )

        receiver.isFilterSheetVisible = true
        receiver.updateUiState()
        receiver.isFilterSheetVisible = true
        receiver.updateUiState()
    }
}

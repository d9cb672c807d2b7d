/*
 * Seeds the draft filters from the applied relation and divisions, turns the division filter on
 * and refreshes the UI, so later draft edits by the toggle and relation actions start from what is
 * currently applied.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.players

import app.events.models.EventPlayerSelectionSearchFilters
import app.ui.util.UiUtils

class ApplyDraftFilters(private val receiver: SelectPlayersEventViewModel) : () -> Unit {
    override fun invoke() {
        receiver.draftFilters = EventPlayerSelectionSearchFilters(
            receiver.filters.relation,
            UiUtils.toMutableCopy(receiver.filters.divisions)
        )
        receiver.useDivisionFilter = true
        receiver.updateUiState()
        receiver.useDivisionFilter = true
        receiver.updateUiState()
    }
}

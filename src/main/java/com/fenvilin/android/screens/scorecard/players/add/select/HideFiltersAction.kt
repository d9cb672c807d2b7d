/*
 * Closes the filter sheet without touching the draft or applied filters, and redraws.
 */
package com.fenvilin.android.screens.scorecard.players.add.select

class HideFiltersAction(private val receiver: SelectAddPlayersEventViewModel) : () -> Unit {
    override fun invoke() {
        receiver.isFilterSheetVisible = false
        receiver.updateUiState()
    }
}

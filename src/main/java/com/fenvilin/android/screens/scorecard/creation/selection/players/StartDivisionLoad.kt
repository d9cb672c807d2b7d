/*
 * Marks divisions as loading and refreshes the UI before calling getAllPlayersAndValidate, then
 * searches with false rather than the true other actions pass.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.players

class StartDivisionLoad(private val receiver: SelectPlayersEventViewModel) : () -> Unit {
    override fun invoke() {
        receiver.isDivisionLoading = true
        receiver.updateUiState()
        receiver.getAllPlayersAndValidate()
        receiver.searchPlayers(false)
    }
}

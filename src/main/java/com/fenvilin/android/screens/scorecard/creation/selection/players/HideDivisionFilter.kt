/*
 * Turns the division filter off and refreshes the UI, leaving both draft and applied filters
 * untouched.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.players

class HideDivisionFilter(private val receiver: SelectPlayersEventViewModel) : () -> Unit {
    override fun invoke() {
        receiver.useDivisionFilter = false
        receiver.updateUiState()
    }
}

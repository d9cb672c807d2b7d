/*
 * Stores the typed text on the view model and triggers searchDebouncer rather than calling
 * searchPlayers itself.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.players

class SearchTextChanged(private val receiver: SelectPlayersEventViewModel) : (String) -> Unit {
    override fun invoke(searchText: String) {
        receiver.searchText = searchText
        receiver.searchDebouncer.trigger()
    }
}

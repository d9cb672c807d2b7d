/*
 * Stores each typed value, then signals searchDebouncer instead of calling searchPlayers directly.
 */
package com.fenvilin.android.screens.scorecard.players.add.select

class SearchTextChangedCallback(private val receiver: SelectAddPlayersEventViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        receiver.searchText = value
        receiver.searchDebouncer.emit()
    }
}

/*
 * Calls getAllPlayersAndValidate and then searchPlayers(true) on the view model, in that order,
 * without refreshing the UI state itself.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.players

class GetAllPlayersAndSearch(private val receiver: SelectPlayersEventViewModel) : () -> Unit {
    override fun invoke() {
        receiver.getAllPlayersAndValidate()
        receiver.searchPlayers(true)
    }
}

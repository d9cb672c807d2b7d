/*
 * Calls getAllPlayersAndValidate then searchPlayers(true); unlike ReloadPlayersAction, isLoading
 * is not set first.
 */
package com.fenvilin.android.screens.scorecard.players.add.select

class RefreshPlayersAction(private val receiver: SelectAddPlayersEventViewModel) : () -> Unit {
    override fun invoke() {
        receiver.getAllPlayersAndValidate()
        receiver.searchPlayers(true)
    }
}

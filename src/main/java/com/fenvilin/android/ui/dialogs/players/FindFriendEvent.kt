package com.fenvilin.android.ui.dialogs.players

/** What the find-friend dialog's view model tells the dialog. */
sealed class FindFriendEvent {
    data class Message(val message: String) : FindFriendEvent()

    /** The found account was added to the device's players; playerId is its Parse object id. */
    data class PlayerAdded(val playerId: String) : FindFriendEvent()
}

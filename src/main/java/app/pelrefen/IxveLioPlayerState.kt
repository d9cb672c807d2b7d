/*
 * Player entry: name, username, a nullable image URL and a FriendAddState.
 */
package app.pelrefen

import app.ble.IxveLioScanner.FriendAddState

data class IxveLioPlayerState(
    val name: String,
    val username: String,
    val imageUrl: String?,
    val friendAddState: FriendAddState,
)

package app.pelrefen

import com.fenvilin.android.bluetooth.IxveLioBleConnectionManager.FriendAddState

/**
 * Same fields as the scorecard row plus the friend-add state.
 */
data class IxveLioPlayerState(
    val name: String,
    val username: String,
    val imageUrl: String?,
    val friendAddState: FriendAddState,
)

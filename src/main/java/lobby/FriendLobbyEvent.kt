package lobby

import android.content.Intent

/**
 * One-off events the friend lobby view model sends to its sheet.
 */
sealed interface FriendLobbyEvent

object NoBluetoothAdapter : FriendLobbyEvent

data class SendIntent(val intent: Intent) : FriendLobbyEvent

data class AddPlayerToScorecard(val username: String) : FriendLobbyEvent

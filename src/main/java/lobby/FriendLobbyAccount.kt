package lobby

import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheetViewModel.IxveLioUserState

/**
 * An account found in the lobby, with the state it advertised and whether it was added.
 */
data class FriendLobbyAccount(
    val account: ParseAccount,
    val userState: IxveLioUserState?,
    val isAdded: Boolean,
)

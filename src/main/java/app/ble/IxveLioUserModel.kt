package app.ble

import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheetViewModel.IxveLioUserState

/**
 * Pairs a username with its IxveLioUserState; stored in discoveredPeripherals.
 */
data class IxveLioUserModel(
    val username: String,
    val ixveLioUserState: IxveLioUserState?
)

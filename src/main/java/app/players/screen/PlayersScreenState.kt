/*
 * Bundles the data the players screen shows, including its dialog flags and optional sheet
 * arguments.
 */
package app.players.screen

import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheetViewModel
import com.fenvilin.android.ui.player.PlayersSortSelectorState

/**
 * copy() is shallow, so copies share the same player ArrayLists.
 */
data class PlayersScreenState(
    val playersSortSelectorState: PlayersSortSelectorState,
    val header: String,
    val playerItems: ArrayList<Any>,
    val hiddenPlayers: ArrayList<Any>,
    val showHiddenPlayers: Boolean,
    val showFindFriendDialog: Boolean,
    val showAddPlayerDialog: Boolean,
    val ixveLioSheetArgs: IxveLioBottomSheetViewModel.Args?
)

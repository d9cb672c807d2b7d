/*
 * Immutable snapshot of everything the select-players screen draws; the flags and nullable sheet
 * args decide which overlays appear.
 */
package app.selectplayers

import app.course.search.SearchTextFieldState
import app.scorecard.sorting.SelectPlayerSortSelectorState
import app.ui.state.SelectPlayerRowState
import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheetViewModel
import ui.buttons.ButtonState

/**
 * totalNumPlayers is shown as the count on its own, so it need not equal the number of visible or
 * hidden rows.
 */
data class SelectPlayersScreenState(
    val isRefreshing: Boolean = false,
    val courseName: String,
    val layoutName: String,
    val searchTextFieldState: SearchTextFieldState,
    val selectPlayerSortSelectorState: SelectPlayerSortSelectorState,
    val selectPlayerRowStates: List<SelectPlayerRowState>,
    val totalNumPlayers: Int,
    val selectPlayerHiddenRowStates: List<SelectPlayerRowState>,
    val showHiddenPlayers: Boolean,
    val confirmPlayerButtonState: ButtonState,
    val showFindFriendDialog: Boolean,
    val showAddPlayerDialog: Boolean,
    val ixveLioBottomSheetArgs: IxveLioBottomSheetViewModel.Args?,
)

/*
 * Holds what the update-scorecard players screen renders: the search field, the sort selector, the
 * visible and hidden player row lists, refresh and dialog flags, and optional args for the IxveLio
 * bottom sheet.
 */
package app.scorecard.compose

import app.course.search.SearchTextFieldState
import app.ui.state.SelectPlayerRowState
import app.scorecard.sorting.SelectPlayerSortSelectorState
import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheetViewModel
import java.util.ArrayList

/**
 * PlayerSectionItem reads either row list to decide where dividers go.
 */
data class UpdateScorecardPlayersScreenState(
    val isRefreshing: Boolean = false,
    val searchTextFieldState: SearchTextFieldState,
    val selectPlayerSortSelectorState: SelectPlayerSortSelectorState,
    val selectPlayerRowStates: ArrayList<SelectPlayerRowState>,
    val selectPlayerHiddenRowStates: ArrayList<SelectPlayerRowState>,
    val showHiddenPlayers: Boolean,
    val showFindFriendDialog: Boolean,
    val showAddPlayerDialog: Boolean,
    val ixveLioBottomSheetArgs: IxveLioBottomSheetViewModel.Args?,
)

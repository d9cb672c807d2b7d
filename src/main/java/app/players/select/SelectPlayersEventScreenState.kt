/*
 * Immutable snapshot of the player-selection screen for an event, bundling search, filter row,
 * optional filter sheet and sorting with loading and confirm flags.
 */
package app.players.select

import app.course.search.SearchTextFieldState
import filtersheet.FilterSheetState
import app.leaderboard.PlayerFilterRowState
import sorting.ScorecardSortingOption

/**
 * Course name, layout name and sorting default to empty or null, so callers may leave them out.
 */
data class SelectPlayersEventScreenState(
    val isRefreshing: Boolean,
    val isFailedSearch: Boolean,
    val searchTextFieldState: SearchTextFieldState,
    val filterRowState: PlayerFilterRowState,
    val isConfirmButtonEnabled: Boolean,
    val showPlayersLoader: Boolean,
    val playerRowStates: ArrayList<*>,
    val filterSheetState: FilterSheetState?,
    val courseName: String = "",
    val layoutName: String = "",
    val sortingOption: ScorecardSortingOption? = null,
)

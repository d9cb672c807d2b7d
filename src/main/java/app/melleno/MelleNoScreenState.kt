/*
 * Holds one immutable snapshot of the player search screen: refresh and search-outcome flags, the
 * search field and filter row states, the player rows, nullable states for each sheet, and dialog
 * and add-player flags.
 */
package app.melleno

import app.checkin.CheckInConfirmSheetState
import app.checkin.EventReentrySheetState
import app.checkin.PlayerSelection
import app.checkin.PoolCheckInOptions
import app.course.search.SearchTextFieldState
import app.filtersheet.FilterSection
import app.checkin2.MelleNoPlayerRowState
import app.leaderboard.PlayerFilterRowState

/**
 * As a data class, equality and hashCode cover every field, including the contents of the mutable
 * playerRowStates list.
 */
data class MelleNoScreenState(
    val isRefreshing: Boolean,
    val isInitialSearch: Boolean,
    val isFailedSearch: Boolean,
    val searchTextFieldState: SearchTextFieldState,
    val filterRowState: PlayerFilterRowState,
    val isLeague: Boolean,
    val playerRowStates: ArrayList<MelleNoPlayerRowState>,
    val filterSheetState: FilterSection?,
    val selectDivisionSheetState: PoolCheckInOptions?,
    val checkInConfirmSheetState: CheckInConfirmSheetState?,
    val cancelCheckInConfirmSheetState: PlayerSelection?,
    val eventReentrySheetState: EventReentrySheetState?,
    // dialog states
    val showAddPlayerDialog: Boolean,
    val showFindFriendDialog: Boolean,
    val showSelectPlayerSheet: Boolean,
    val isAddingPlayerAllowed: Boolean,
)

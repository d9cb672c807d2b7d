package app.scorecard.sorting

import com.fenvilin.android.ui.scorecard.creation.selection.players.SelectPlayerSortSelectorState.Sort

/**
 * Immutable; changing the sort or its direction means a copy with new values.
 */
data class SelectPlayerSortSelectorState(val sort: Sort, val isReversed: Boolean)

package app.scorecard.details

import com.fenvilin.android.ui.scorecard.ScorecardSortSelectorState.Sort

/**
 * Sort key and direction are kept separate; isReversed applies to whichever sort is chosen.
 */
data class ScorecardSortSelectorState(
    val sort: Sort,
    val isReversed: Boolean,
)

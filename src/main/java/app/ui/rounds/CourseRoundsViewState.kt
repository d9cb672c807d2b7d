package app.ui.rounds

import persistent.ThrowLineList

/**
 * Immutable snapshot; changes are made by copy() rather than by mutating fields.
 */
data class CourseRoundsViewState(
    val isLoading: Boolean,
    val scorecardListItemsState: ThrowLineList,
    val showTrialHighlight: Boolean
)

/*
 * Immutable screen state: loading flag, scorecard list items, and whether the trial highlight
 * appears.
 */
package app.ui.rounds

import kotlinx.collections.immutable.PersistentList

data class CourseRoundsViewState(
    val isLoading: Boolean,
    val scorecardListItemsState: PersistentList<*>,
    val showTrialHighlight: Boolean
)

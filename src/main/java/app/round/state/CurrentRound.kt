/*
 * Navigation screen state for the current round, wrapping one scorecard list item.
 */
package app.round.state

import app.context.NavigationScreens
import app.scorecard.ScorecardListItemState

data class CurrentRound(
    val scorecardListItemState: ScorecardListItemState
): NavigationScreens()

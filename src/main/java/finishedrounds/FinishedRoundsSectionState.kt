package finishedrounds

import app.scorecard.ScorecardListItemState

/** The player's finished rounds of the event, as scorecard list items. */
data class FinishedRoundsSectionState(val scorecards: List<ScorecardListItemState>)

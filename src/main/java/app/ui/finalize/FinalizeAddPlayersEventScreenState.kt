package app.ui.finalize

import app.scorecard.ui3.SinglePlayerRowState
import app.scorecard.ui3.StartingScoresRowState

/**
 * The players of an event round being finalized, one row each, and the starting-scores row when
 * the event allows starting scores.
 */
data class FinalizeAddPlayersEventScreenState(
    val playerRowStateList: List<SinglePlayerRowState>,
    val startingScoresRowState: StartingScoresRowState?,
)

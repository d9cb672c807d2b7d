package scorecardactions

import app.scorecard.ui.ScorecardScreenAction

/**
 * Closes the scorecard creation screen.
 */
object Dismiss : ScorecardScreenAction()

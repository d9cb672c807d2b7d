/*
 * Screen action that carries the Scorecard to be shown.
 */
package app.scorecard.ui

import com.fenvilin.android.data.scorecard.Scorecard

class ShowScorecard(val scorecard: Scorecard) : ScorecardScreenAction()

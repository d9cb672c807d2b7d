package scorecards

import com.fenvilin.android.data.scorecard.Scorecard

/** A scorecard still in play, listed on the home screen. */
data class ActiveScorecardItem(val scorecard: Scorecard)

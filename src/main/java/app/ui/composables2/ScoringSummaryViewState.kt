/*
 * Holds the immutable screen state that ScoringSummaryFactory fills and ScoringSummaryLazyContent
 * reads. The nullable scores section and notes decide whether those lazy items are added at all.
 */
package app.ui.composables2

import app.scorecard.details.PlayerScoresSectionState
import app.scorecard.details.ScorecardNameAndDetailsState
import app.scorecard.rows.StatsState
import app.scorecard.rows.ScoresSectionState
import weather.WeatherAndDurationRowState
import java.util.ArrayList

data class ScoringSummaryViewState(
    val scorecardNameAndDetailsState: ScorecardNameAndDetailsState,
    val showExcludedFromStats: Boolean,
    val playerScoresSectionState: PlayerScoresSectionState,
    val scoresSectionState: ScoresSectionState?,
    val weatherStepsAndDurationRowState: WeatherAndDurationRowState,
    val notes: String?,
    val showShareCardCastButton: Boolean,
    val scoreDetailsSectionStates: ArrayList<StatsState>
)

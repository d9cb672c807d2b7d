/*
 * Describes the latest round summary on the home screen: name, elapsed time, detail rows and
 * optional scoring display.
 */
package app.settings.list

import app.scorecard.details.ScorecardBasicDetailsRowState
import app.ui3.UiHelpers

data class HomeLatestRoundSummaryState(
    val name: String,
    val timeAgo: String,
    val locationDetailsRowState : ScorecardBasicDetailsRowState,
    val localeDetailsRowState : ScorecardBasicDetailsRowState?,
    val scoringTypeState: UiHelpers?,
)

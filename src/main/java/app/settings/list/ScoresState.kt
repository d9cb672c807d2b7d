/*
 * Scores is a UiHelpers subtype, so it can fill the nullable scoringTypeState of
 * HomeLatestRoundSummaryState.
 */
package app.settings.list

import app.scorecard.rating.SmallRoundRatingPillboxState
import app.ui3.UiHelpers
import scorecard.StrokesAndRelativeScoreState

data class Scores(
    val strokesAndRelativeScoreState: StrokesAndRelativeScoreState,
    val smallRoundRatingPillboxState: SmallRoundRatingPillboxState?,
) : UiHelpers()

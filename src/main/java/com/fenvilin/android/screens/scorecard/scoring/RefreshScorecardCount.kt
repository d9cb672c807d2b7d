/*
 * Asks the scorecard repository to count scorecards, then publishes state.
 */
package com.fenvilin.android.screens.scorecard.scoring

internal suspend fun ScoringViewModel.refreshScorecardCount() {
    scorecardRepository.countScorecards()
    publishState()
}

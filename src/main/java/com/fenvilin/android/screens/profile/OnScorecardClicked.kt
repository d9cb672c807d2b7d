/*
 * Opens a scorecard by id; a null id throws, and an unknown id does nothing.
 */
package com.fenvilin.android.screens.profile

import profilenavigation.ScorecardOpened

internal suspend fun ProfileViewModel.onScorecardClicked(scorecardId: Int?) {
    val scorecard = scorecardRepository.getScorecard(scorecardId!!)
    if (scorecard != null) {
        navigationEvents.emit(ScorecardOpened(scorecard))
    }
}

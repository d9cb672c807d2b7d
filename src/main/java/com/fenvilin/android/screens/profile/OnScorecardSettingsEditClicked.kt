/*
 * Opens settings editing for a scorecard found by key, passing its id and course layout id with a
 * false flag; a null key or missing scorecard does nothing.
 */
package com.fenvilin.android.screens.profile

import profilenavigation.ScorecardSettingsEdit
import scorecardnavigation.ScorecardNavigationResult

internal suspend fun ProfileViewModel.onScorecardSettingsEditClicked(
    scorecardKey: String?,
) {
    if (scorecardKey == null) return
    val scorecard = scorecardRepository.getScorecardByKey(scorecardKey)
    if (scorecard != null) {
        navigationEvents.emit(
            ScorecardSettingsEdit(
                ScorecardNavigationResult(
                    scorecard.id,
                    scorecard.courseLayoutId,
                    false,
                ),
            ),
        )
    }
}

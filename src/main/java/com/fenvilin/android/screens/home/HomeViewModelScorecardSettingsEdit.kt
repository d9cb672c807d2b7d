/*
 * Opens the editor for an existing scorecard by sending a navigation action that carries its id
 * and course layout.
 */
package com.fenvilin.android.screens.home

import homescreen.HomeAction
import navigation.ScorecardEditRoute

suspend fun HomeViewModel.onScorecardSettingsEditClickedCoroutine(scorecardId: String?) {
    // A null id or a scorecard the repository cannot find ends the call with no navigation.
    val scorecard = scorecardId
        ?.let { scorecardRepository.getScorecard(scorecardId = it) }
        ?: return

    actionEvents.send(
        HomeAction.NavigateToScorecard(
            route = ScorecardEditRoute(
                scorecardId = scorecard.id,
                layoutId = scorecard.courseLayoutId,
                isCreation = false,
            )
        )
    )
}

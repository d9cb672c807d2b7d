/*
 * Starts a new scorecard and tracks it as a home screen event when the account allows one more at
 * the current count; otherwise it shows the account required sheet for the limit.
 */
package com.fenvilin.android.screens.home

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import homescreen.HomeAction

suspend fun HomeViewModel.onStartNewScorecardAnywaysCoroutine() {
    val handler = accountHandler
    val scorecardCount = scorecardRepository.getScorecardCount()
    if (handler.canAddScorecard(scorecardCount)) {
        mixpanelAnalytics.trackStartScorecard(MixpanelEventSource.HOME_SCREEN)
        actionEvents.send(HomeAction.StartNewScorecard)
    } else {
        showAccountRequiredSheetForScorecardLimit()
    }
}

/*
 * Gates scorecard creation from the home screen on account capacity, judged from how many
 * scorecards are already stored.
 */
package com.fenvilin.android.screens.home

import homeactions.CreateScorecardAction
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

suspend fun HomeViewModel.onCreateScorecardClick() {
    val hasCapacity = accountHandler.canCreateScorecard(scorecardRepository.getScorecardCount())

    if (hasCapacity) {
        (mixpanelAnalytics as MixpanelAnalytics).trackCreateScorecardClicked(MixpanelEventSource.HOME_SCREEN)
        // Analytics is tracked only on the allowed path, before dispatch; a refused tap goes to
        // the limit sheet with no tracking.
        actionEvents.dispatch(CreateScorecardAction)
    } else {
        showAccountRequiredSheetForScorecardLimit()
    }
}

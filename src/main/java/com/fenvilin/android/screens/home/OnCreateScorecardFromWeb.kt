/*
 * Handles a web-triggered scorecard creation: scorecard setup for the given content id when
 * capacity allows, otherwise account creation tagged with the app-link source.
 */
package com.fenvilin.android.screens.home

import app.common2.ToCreateAccount
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeActivities
import homecontent.OpenScreenEvent

suspend fun HomeViewModel.onCreateScorecardFromWeb(contentId: Int) {
    val hasCapacity = canCreateScorecard()

    if (hasCapacity) {
        // Only the content id is passed; the other four setup arguments stay null.
        navigationEvents.send(OpenScreenEvent(ComposeActivities.ScorecardSetup(contentId, null, null, null, null)))
    } else {
        navigationEvents.send(ToCreateAccount(MixpanelEventSource.APPLINK_ACCOUNT))
    }
}

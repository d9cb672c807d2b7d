/*
 * Dismissing the checklist completes it and enables the live feed, just as finishing every step
 * does in the step handler, then logs the dismissal and republishes the UI state.
 */
package com.fenvilin.android.screens.home

import analyticsevents.AnalyticsEventParams
import analyticsevents.AnalyticsEvents

internal class OnCommunityStepsDismissedAction(private val viewModel: HomeViewModel) {

    suspend operator fun invoke() {
        viewModel.communityPreferencesDataStore.setChecklistCompleted()
        viewModel.isLiveFeedEnabled = true
        viewModel.mixpanelAnalytics.track(
            event = AnalyticsEvents.checklistDismissed,
            params = AnalyticsEventParams(11, "Home Screen"),
        )
        viewModel.publishUiState()
    }
}

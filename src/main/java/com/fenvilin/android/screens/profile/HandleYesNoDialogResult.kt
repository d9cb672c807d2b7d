/*
 * Handles a yes/no dialog answer. For the player ratings tour request, the choice is logged to
 * analytics, and YES moves the tour to step 1. Any request key then dismisses the dialog and
 * refreshes state.
 */
package com.fenvilin.android.screens.profile

import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.ui.dialogs.generic.YesNoDialogState
import app.analytics.PlayerRatingsTourPrompt
import app.analytics.ViewField

private fun ProfileViewModel.handleYesNoDialogResult(
    requestKey: String,
    selection: YesNoDialogState.Selection
) {
    // Other request keys skip tracking and only dismiss the dialog.
    if (requestKey == "YES_NO_PLAYER_RATINGS_TOUR_REQUEST_KEY") {
        when (selection) {
            YesNoDialogState.Selection.YES -> {
                // Step 1 begins the tour; NO leaves the current step unchanged.
                ratingTourStep = 1
                (analytics as MixpanelAnalytics).trackEventWithProperty(PlayerRatingsTourPrompt, ViewField("Yes", 10))
            }

            YesNoDialogState.Selection.NO ->
                (analytics as MixpanelAnalytics).trackEventWithProperty(PlayerRatingsTourPrompt, ViewField("No", 10))
        }
    }
    // Runs for both answers and every key.
    pendingYesNoDialog = null
    refreshState()
}

/*
 * Opens the find-event screen, then records a tap from the empty competition rating through the
 * tournament round tracking helper.
 */
package com.fenvilin.android.screens.profile

import actions.ToFindEvent
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import reporting.trackCompleteATournamentRound
import app.analytics.TapFindEventFromEmptyCompetitionRating

private fun ProfileViewModel.navigateToFindEvent() {
    // Navigation is requested before the analytics call.
    navigator.navigate(ToFindEvent)
    (analytics as MixpanelAnalytics).trackCompleteATournamentRound(TapFindEventFromEmptyCompetitionRating)
}

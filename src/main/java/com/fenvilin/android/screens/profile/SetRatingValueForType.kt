/*
 * Stores the chosen rating value for the current ratingType and mirrors it into that type's chart
 * state. It then refreshes state and logs only the first change made for each type.
 */
package com.fenvilin.android.screens.profile

import app.rating.chart.ChartState
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import app.analytics.ChangeSelectedPlayerRatingItem
import app.analytics.EventDetailField
import tracking.EventProperty
import app.analytics.NotificationField

private fun ProfileViewModel.setRatingValueForType(ratingValue: Int?) {
    val seenMap = ratingDetailsSeen
    // Null is stored as given, keyed by the view model's current ratingType rather than a
    // parameter.
    selectedRatingValues[ratingType] = ratingValue
    // Only a ChartState is copied with the new value; any other state or a missing entry is left
    // as is.
    ratingChartStates[ratingType]?.typeState.let { ratingTypeState ->
        if (ratingTypeState is ChartState) {
            ratingTypeState.copy(selectedRatingValue = ratingValue).also {
                ratingChartStates[ratingType]?.typeState = it
            }
        }
    }
    // Refresh runs before tracking, so the UI update does not wait on analytics.
    refreshState()
    // Tracks once per type: a false entry flips to true and logs. A missing (null) entry never
    // matches false, so it never logs.
    if (seenMap[ratingType] == false) {
        seenMap[ratingType] = true
        val mixpanel = analytics as MixpanelAnalytics
        mixpanel.trackEvent(
            ChangeSelectedPlayerRatingItem,
            listOf<EventProperty>(
                NotificationField(ratingType.label, "Player Rating Type"),
                EventDetailField(mixpanel.profileInfo.isPlayerRatingsVisible(), 9)
            )
        )
    }
}

/*
 * Handles a tap on a rating type. The code either selects the type and requests its chart, or
 * opens that type's calculation sheet. In both cases it then logs the tap with the type label, its
 * rating value and whether player ratings are visible.
 */
package com.fenvilin.android.screens.profile

import app.rating.chart.ChartState
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.ui.scorecard.rating.chart.RatingChartSectionState
import app.analytics.EventDetailField
import tracking.EventProperty
import app.analytics.NotificationField
import app.analytics.TapPlayerRatingOnProfile

private fun ProfileViewModel.selectRatingType(ratingType: RatingChartSectionState.RatingType) {
    val ratingCalcSheet = ratingCalculationSheets[ratingType]
    // EVERYDAY shows no sheet until revealPlayerRating has set revealRequested.
    val showNoSheet = ratingType == RatingChartSectionState.RatingType.EVERYDAY && !revealRequested
    // Example: a missing sheet, a sheet with no items, or EVERYDAY before a reveal all take this
    // branch.
    if (ratingCalcSheet == null || ratingCalcSheet.items.isEmpty() || showNoSheet) {
        onRatingTypeSelected(ratingType)
        // Marks that a chart was asked for, alongside selecting the type.
        ratingChartRequested = true
        refreshState()
    } else {
        // Opens the calculation sheet instead; the selected type and ratingChartRequested are left
        // untouched.
        selectedRatingSheet = ratingCalcSheet
        refreshState()
    }

    // This is null when the type has no chart, its state is not a ChartState, or there are no
    // ratings over time. In that case the event reports "None".
    val ratingPrimary =
        (ratingChartStates[ratingType]?.typeState as? ChartState)?.playerRatingsOverTime
            ?.let { (Fi.r_2.h1(it) as Pair<*, *>?)?.second }

    val mixpanel = analytics as MixpanelAnalytics
    // Tracking runs on both branches, after state is refreshed.
    mixpanel.trackEvent(
        TapPlayerRatingOnProfile,
        listOf<EventProperty>(
            NotificationField(ratingType.label, "Player Rating Type"),
            NotificationField(ratingPrimary ?: "None", "Player Rating Value"),
            EventDetailField(mixpanel.profileInfo.isPlayerRatingsVisible(), 9)
        )
    )
}

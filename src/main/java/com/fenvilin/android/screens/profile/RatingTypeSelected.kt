/*
 * Forwards the rating type straight to onRatingTypeSelected, with no sheet handling, tracking or
 * refresh.
 */
package com.fenvilin.android.screens.profile

import com.fenvilin.android.ui.scorecard.rating.chart.RatingChartSectionState

private fun ProfileViewModel.ratingTypeSelected(ratingType: RatingChartSectionState.RatingType) {
    onRatingTypeSelected(ratingType)
}

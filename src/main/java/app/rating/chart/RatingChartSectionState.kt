/*
 * Section state: selected rating type, wrapped chart, share permission, and Boolean flags for
 * three tooltips, a free-ratings period and a trial highlight.
 */
package app.rating.chart

import com.fenvilin.android.ui.scorecard.rating.chart.`RatingChartSectionState$RatingType` as RatingType

data class RatingChartSectionState(
        val selectedType : RatingType,
        val ratingChartState: RatingChartState,
        val canShare: Boolean,
        val showPlayerRatingTooltipTwo: Boolean,
        val showPlayerRatingTooltipThree: Boolean,
        val showPlayerRatingTooltipFour: Boolean,
        val isFreeRatingsApril: Boolean,
        val showTrialHighlight: Boolean
    )

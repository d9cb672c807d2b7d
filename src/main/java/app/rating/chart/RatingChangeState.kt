/*
 * Pairs a rating type with an Int rating and an optional change-in-rating state.
 */
package app.rating.chart

import com.fenvilin.android.ui.scorecard.rating.chart.`RatingChartSectionState$RatingType` as RatingType

data class RatingChangeState(
        val ratingType: RatingType,
        val rating : Int,
        val changeInRatingState: ChangeInRatingState?
    )

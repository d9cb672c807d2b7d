/*
 * Chart data for the selected rating type: round ratings, ratings over time, Int-keyed marker
 * details, an optional marker index and min and max Y values.
 */
package app.rating.chart

import app.util3.Logger2
import com.fenvilin.android.ui.scorecard.rating.chart.`RatingChartSectionState$RatingType` as RatingType

data class ChartState(
        val selectedType : RatingType,
        val roundRatings: List<RoundRatingState>,
        val playerRatingsOverTime : List<RatingChangeState>,
        val markerDetailsStateMap : Map<Int,RatingChartMarkerDetailsState>,
        val markerIndex : Int?,
        val minY : Int,
        val maxY : Int
    ) : Logger2() {
    }

/*
 * Details for one chart marker: round name, scorecard details and id, plus its round rating and
 * rating change.
 */
package app.rating.chart

import app.scorecard.details.ScorecardBasicDetailsState

data class RatingChartMarkerDetailsState(
        val roundName : String,
        val scorecardBasicDetailsState: ScorecardBasicDetailsState,
        val roundRatingState: RoundRatingState,
        val ratingChangeState: RatingChangeState,
        val scorecardId : Int,
    )

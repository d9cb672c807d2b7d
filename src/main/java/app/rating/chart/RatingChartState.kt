/*
 * Wraps a mutable Logger2 slot, such as a ChartState or PlaceholderState.
 */
package app.rating.chart

import app.util3.Logger2

data class RatingChartState(
        var typeState : Logger2,
    )

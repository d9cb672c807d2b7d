/*
 * Puts the rating chart model update inside the producer's runTransaction, so the chart state and
 * data are applied together as one transaction.
 */
package com.fenvilin.android.ui.scorecard.rating.chart

import chartdata.ChartData
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import app.rating.chart.ChartState

internal suspend fun CartesianChartModelProducer.runRatingChartTransaction(
    chartState: ChartState,
    chartData: ChartData
) {
    runTransaction {
        ratingChartTransaction(chartState, chartData)
    }
}

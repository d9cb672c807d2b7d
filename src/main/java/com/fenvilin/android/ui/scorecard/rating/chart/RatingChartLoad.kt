/*
 * Supplies a suspending loader for the rating chart's model producer. It switches to a background
 * dispatcher and then passes the chart state and data to this package's transaction runner.
 */
package com.fenvilin.android.ui.scorecard.rating.chart

import chartdata.ChartData
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.rating.chart.ChartState

/**
 * Runs the data transaction on [Dispatchers.Default].
 */
suspend fun CartesianChartModelProducer.loadRatingChart(
    chartState: ChartState,
    chartData: ChartData
) {
    // withContext returns only after the block finishes, so the caller stays suspended until the
    // transaction is done.
    withContext(Dispatchers.Default) {
        runRatingChartTransaction(chartState, chartData)
    }
}

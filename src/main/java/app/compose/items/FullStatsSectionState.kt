/*
 * Groups the chart states of the full stats section: donut charts for putting, scramble, driving,
 * greens in regulation and parked, plus a labeled penalty count.
 */
package app.compose.items

import app.stats.ui.DonutChartWithLabelState
import app.stats.ui.LabeledStatState

data class FullStatsSectionState(
    val c1XPuttingChartState: DonutChartWithLabelState,
    val c2PuttingChartState: DonutChartWithLabelState,
    val scrambleChartState: DonutChartWithLabelState,
    val penaltiesStatState: LabeledStatState,
    val drivingChartState: DonutChartWithLabelState,
    val girC2ChartState: DonutChartWithLabelState,
    val girC1ChartState: DonutChartWithLabelState,
    val parkedChartState: DonutChartWithLabelState,
)

/*
 * Holds a donut chart state, an optional percent and a label string resource.
 */
package app.stats.ui

import androidx.annotation.StringRes

data class DonutChartWithLabelState(
    val donutChartState: DonutChartState,
    val percent: Int?,
    @StringRes val labelRes: Int
)

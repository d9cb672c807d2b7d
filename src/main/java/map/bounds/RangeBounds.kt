/*
 * Holds optional lower and upper chart data together with their chart ranges.
 */
package map.bounds

import chart.ChartData
import chart.ChartRanges

class RangeBounds(
    val lower: ChartData?,
    val upper: ChartData?,
    val ranges: ChartRanges
)

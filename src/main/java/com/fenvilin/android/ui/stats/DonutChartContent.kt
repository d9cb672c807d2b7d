/*
 * Repeats one DonutChart call with the stored data, size and stroke width whenever it is invoked
 * with a Composer.
 */
package com.fenvilin.android.ui.stats

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.unit.Dp
import statsmodel.DonutChartData

@Suppress("LocalVariableName", "FunctionName", "ClassName")
private class DonutChartContent(
    private val data: DonutChartData,
    private val size: Dp,
    private val strokeWidth: Dp,
    private val `$$changed`: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // The lowest bit is ORed into the stored flags first, so 0b0110 is passed to
        // updateChangedFlags as 0b0111.
        DonutChart(data = data, size = size, strokeWidth = strokeWidth, `$composer` = p1, `$changed` = updateChangedFlags(`$$changed` or 0b0001))
    }
}

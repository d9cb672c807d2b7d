/*
 * Repeats one DonutChartWithLabel call with the stored data whenever invoked with a Composer,
 * setting the lowest bit of the stored changed flags first, so 4 becomes 5.
 */
package com.fenvilin.android.ui.stats

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import statsmodel.DonutChartWithLabelData

@Suppress("LocalVariableName", "FunctionName", "ClassName")
private class `DonutChartWithLabelContent`(private val `$data`: DonutChartWithLabelData, private val `$$changed`: Int) :
        Function2<Composer?, Int, Unit> {
    override fun invoke(`$composer`: Composer?, `$force`: Int) {
        DonutChartWithLabel(data = `$data`, `$composer` = `$composer`, `$changed` = updateChangedFlags(`$$changed` or 1))
    }
}

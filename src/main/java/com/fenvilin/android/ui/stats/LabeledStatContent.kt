/*
 * Repeats one LabeledStat call with the stored stat whenever invoked with a Composer, ORing 1 into
 * the stored changed flags before updateChangedFlags.
 */
package com.fenvilin.android.ui.stats

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import statsmodel.Stat

@Suppress("LocalVariableName", "FunctionName", "ClassName")
private class `LabeledStatContent`(private val `$stat`: Stat, private val `$$changed`: Int) :
        Function2<Composer?, Int, Unit> {
    override fun invoke(`$composer`: Composer?, `$force`: Int) {
        LabeledStat(stat = `$stat`, `$composer` = `$composer`, `$changed` = updateChangedFlags(`$$changed` or 1))
    }
}

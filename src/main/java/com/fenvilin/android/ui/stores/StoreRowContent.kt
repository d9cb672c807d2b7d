/*
 * Repeats one StoreRow call with the stored store and modifier whenever invoked with a Composer.
 */
package com.fenvilin.android.ui.stores

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import storesmodel.Store

@Suppress("LocalVariableName", "FunctionName", "ClassName")
private class `StoreRowContent`(
    private val `$store`: Store,
    private val `$modifier`: Modifier,
    private val `$$changed`: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(`$composer`: Composer?, `$force`: Int) {
        // The modifier is reused as captured; the changed flags get bit 0 set, so 0 becomes 1.
        StoreRow(store = `$store`, modifier = `$modifier`, `$composer` = `$composer`, `$changed` = updateChangedFlags(`$$changed` or 1))
    }
}

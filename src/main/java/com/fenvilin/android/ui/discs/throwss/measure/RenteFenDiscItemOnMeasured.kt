/*
 * Callback that reports the captured measure item's id to onMeasured when invoked.
 */
package com.fenvilin.android.ui.discs.throwss.measure

import measuremodel.MeasureItem

class RenteFenDiscItemOnMeasured(
    private val onMeasured: (Int) -> Unit,
    private val item: MeasureItem
) : () -> Unit {
    override fun invoke() {
        onMeasured(item.id)
    }
}

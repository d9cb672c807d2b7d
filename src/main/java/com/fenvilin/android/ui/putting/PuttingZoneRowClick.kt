/*
 * Wraps a zone-selection callback as a no-argument click handler that reports the item's range and
 * its row index.
 */
package com.fenvilin.android.ui.putting

import com.fenvilin.android.data.putting.PuttingScorecard
import puttingmodel.PuttingZoneItem

private class PuttingZoneRowClick(
    private val onZoneSelected: (PuttingScorecard.PuttingRange, Int) -> Unit,
    private val item: PuttingZoneItem,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        onZoneSelected(item.range, index)
    }
}

/*
 * Click callback that reports the stored throw item's id to onSelect.
 */
package com.fenvilin.android.ui.discs.throwss

import throwmodel.ThrowItem

class ThrowRowSelectCallback(
    private val onSelect: (Int) -> Unit,
    private val throwItem: ThrowItem
) : () -> Unit {
    override fun invoke() {
        onSelect(throwItem.id)
    }
}

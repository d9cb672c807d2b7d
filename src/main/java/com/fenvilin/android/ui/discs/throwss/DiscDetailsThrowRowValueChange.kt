/*
 * Callback that reports the row state's id, converted to Int, to onValueChange when invoked.
 */
package com.fenvilin.android.ui.discs.throwss

import throwmodel.DiscDetailsThrowRowState

class DiscDetailsThrowRowValueChange(
    private val valueHolder: DiscDetailsThrowRowState,
    private val onValueChange: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        // When the id is null, nothing is reported.
        valueHolder.id?.let { onValueChange(it.toInt()) }
    }
}

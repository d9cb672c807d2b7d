/*
 * Click handler for a selection row; it reads the captured option's type and id when clicked and
 * passes them to onSelect.
 */
package com.fenvilin.android.ui.scorecard.positions

import kotlin.jvm.internal.Lambda
import obdenex.ObdeNexOption

internal class ObdeNexSelectionRowOnClick(
    private val onSelect: (ObdeNexSelectionRowState.Type?, Any?) -> Unit,
    private val rowState: ObdeNexOption,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        this.onSelect.invoke(this.rowState.type, this.rowState.id)
    }
}

/*
 * Renders one option row of the selection sheet as a lazy-list item, passing
 * ObdeNexSelectionMapContent the row and a remembered wrapper around the selection handler. The
 * wrapper is kept in the composition and rebuilt only when the handler changes or nothing is
 * remembered yet, so the row gets the same callback instance across recompositions.
 */
package com.fenvilin.android.ui.sheets

import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.d_2
import com.fenvilin.android.ui.scorecard.positions.ObdeNexSelectionMapContent
import com.fenvilin.android.ui.scorecard.positions.ObdeNexSelectionRowState
import target.TeeTargetOption

internal class ObdeNexRowItemLambda(
    val row: TeeTargetOption,
    val onTypeSelected: (ObdeNexSelectionRowState.Type, String) -> Unit,
    changed: Int
) : (b_2, d_2, Int) -> Unit {
    override fun invoke(itemScope: b_2, composer: d_2, changed: Int) {
        // Skips the item when nothing it reads has changed.
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            val onTypeSelected = this.onTypeSelected
            val callbackChanged = composer.f(onTypeSelected)
            var remembered = composer.M()
            // Reuses the remembered callback unless the selection handler changed.
            if (callbackChanged || remembered === Z.f_2.a) {
                remembered = ObdeNexRowSelectedLambda(onTypeSelected)
                composer.h0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onRowSelected = remembered as (ObdeNexSelectionRowState.Type, String) -> Unit
            ObdeNexSelectionMapContent(row, onRowSelected, composer, 8)
        }
    }
}

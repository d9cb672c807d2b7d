/*
 * Fills the selection sheet's lazy list with one header item built from the state, then one row
 * item per option. Every row gets the same onTypeSelected handler and changed value, so rows
 * differ only in the option shown.
 */
package com.fenvilin.android.ui.sheets

import androidx.compose.foundation.lazy.c_2
import androidx.compose.foundation.lazy.e_2
import androidx.compose.runtime.internal.a_2
import com.fenvilin.android.ui.scorecard.positions.ObdeNexSelectionRowState
import sheet.TeeTargetSelectionState

internal class ObdeNexSheetLazyContent(
    val state: TeeTargetSelectionState,
    val onTypeSelected: (ObdeNexSelectionRowState.Type, String) -> Unit,
    val changed: Int
) : (c_2, e_2) -> Unit {
    override fun invoke(lazyListScope: c_2, contentState: e_2) {
        val header = ObdeNexHeaderItemLambda(state)
        c_2.n(lazyListScope, null, a_2(true, 1947860974, header), 3)
        // Rows appear in state.rows order; an empty list leaves just the header.
        for (obdeNexOption in state.rows) {
            val rowItem = ObdeNexRowItemLambda(obdeNexOption, onTypeSelected, changed)
            c_2.n(lazyListScope, null, a_2(true, -274343821, rowItem), 3)
        }
    }
}

/*
 * Forwards a row selection, its type and short id, unchanged to the wrapped handler;
 * ObdeNexRowItemLambda remembers one instance per handler.
 */
package com.fenvilin.android.ui.sheets

import com.fenvilin.android.ui.scorecard.positions.ObdeNexSelectionRowState

internal class ObdeNexRowSelectedLambda(
    val onTypeSelected: (ObdeNexSelectionRowState.Type, String) -> Unit
) : (ObdeNexSelectionRowState.Type, String) -> Unit {
    override fun invoke(type: ObdeNexSelectionRowState.Type, shortId: String) {
        onTypeSelected.invoke(type, shortId)
    }
}

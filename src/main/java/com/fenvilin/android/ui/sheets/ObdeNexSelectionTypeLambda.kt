/*
 * Click handler that reads state.type when it fires, not when it is built, and passes that type to
 * onTypeSelected.
 */
package com.fenvilin.android.ui.sheets

import com.fenvilin.android.ui.scorecard.positions.ObdeNexSelectionRowState
import app.eventscore.ObdeNexSelectionBottomSheetState

internal class ObdeNexSelectionTypeLambda(
    val onTypeSelected: (ObdeNexSelectionRowState.Type) -> Unit,
    val state: ObdeNexSelectionBottomSheetState
) : () -> Unit {
    override fun invoke() {
        val type = state.type
        onTypeSelected.invoke(type)
    }
}

/*
 * Hides both the sheet and the map in one step, followed by a single updateState call.
 */
package com.fenvilin.android.ui.compose.throwss.details

import com.fenvilin.android.screens.discs.throwss.details.RalteRenDetailsViewModel

internal class CloseSheetAction(
    private val viewModel: RalteRenDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.showSheet = false
        viewModel.showMap = false
        viewModel.updateState()
    }
}

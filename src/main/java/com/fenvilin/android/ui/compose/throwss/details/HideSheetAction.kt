/*
 * Hides only the sheet, leaving the map flag and disc picker as they were, then refreshes state.
 */
package com.fenvilin.android.ui.compose.throwss.details

import com.fenvilin.android.screens.discs.throwss.details.RalteRenDetailsViewModel

internal class HideSheetAction(
    private val viewModel: RalteRenDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.showSheet = false
        viewModel.updateState()
    }
}

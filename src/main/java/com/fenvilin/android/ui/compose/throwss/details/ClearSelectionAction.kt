/*
 * Hides the sheet and drops the disc picker together, then refreshes state once so both changes
 * land in a single update.
 */
package com.fenvilin.android.ui.compose.throwss.details

import com.fenvilin.android.screens.discs.throwss.details.RalteRenDetailsViewModel

internal class ClearSelectionAction(
    private val viewModel: RalteRenDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.showSheet = false
        viewModel.discPicker = null
        viewModel.updateState()
    }
}

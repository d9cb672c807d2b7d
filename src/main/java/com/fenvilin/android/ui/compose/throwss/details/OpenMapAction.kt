/*
 * Shows the map and publishes that, then hides the sheet and publishes again, giving two separate
 * state updates.
 */
package com.fenvilin.android.ui.compose.throwss.details

import com.fenvilin.android.screens.discs.throwss.details.RalteRenDetailsViewModel

internal class OpenMapAction(
    private val viewModel: RalteRenDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.showMap = true
        viewModel.updateState()
        viewModel.showSheet = false
        viewModel.updateState()
    }
}

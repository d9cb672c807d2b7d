/*
 * Posts a CloseEvent to the navigation events first, then discards the disc picker and refreshes
 * state, so the close request goes out before the update.
 */
package com.fenvilin.android.ui.compose.throwss.details

import com.fenvilin.android.screens.discs.throwss.details.RalteRenDetailsViewModel
import throwdetails.CloseEvent

internal class DismissEventAction(
    private val viewModel: RalteRenDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.navigationEvents.post(CloseEvent)
        viewModel.discPicker = null
        viewModel.updateState()
    }
}

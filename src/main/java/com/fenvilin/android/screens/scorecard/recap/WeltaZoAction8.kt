/*
 * Opens the event admin sheet, with its actions built from the round's event management data.
 */
package com.fenvilin.android.screens.scorecard.recap

import eventadmin.toAdminActions

internal class WeltaZoAction8(private val viewModel: WeltaZoViewModel) : () -> Unit {
    public override fun invoke() {
        // When roundMe or eventManagement is null, nothing happens, because updateState runs only
        // inside the let block.
        viewModel.roundMe?.eventManagement?.let {
            viewModel.eventAdminSheetState = toAdminActions(viewModel.appContextProvider.context, it)
            viewModel.updateState()
        }
    }
}

/*
 * Nulls the selected photo first and only then calls updateState, so the refresh runs with the
 * cleared value.
 */
package com.fenvilin.android.ui.compose.throwss.details

import com.fenvilin.android.screens.discs.throwss.details.RalteRenDetailsViewModel

internal class ClearSelectedPhotoAction(
    private val viewModel: RalteRenDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.selectedPhoto = null
        viewModel.updateState()
    }
}

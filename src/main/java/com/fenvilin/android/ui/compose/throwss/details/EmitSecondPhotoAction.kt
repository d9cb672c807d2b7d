/*
 * Follows the same steps as the save action but posts a SharePhotoEvent: the pending photo, if
 * present, is shared, then cleared whether or not it existed, before updateState runs.
 */
package com.fenvilin.android.ui.compose.throwss.details

import com.fenvilin.android.screens.discs.throwss.details.RalteRenDetailsViewModel
import throwdetails.SharePhotoEvent

internal class EmitSecondPhotoAction(
    private val viewModel: RalteRenDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.pendingPhoto?.let { viewModel.shareEvents.post(SharePhotoEvent(it)) }
        viewModel.pendingPhoto = null
        viewModel.updateState()
    }
}

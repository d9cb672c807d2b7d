/*
 * Posts a SavePhotoEvent for the pending photo if one exists; with none, nothing is posted, yet
 * the pending photo is still cleared and state refreshed.
 */
package com.fenvilin.android.ui.compose.throwss.details

import com.fenvilin.android.screens.discs.throwss.details.RalteRenDetailsViewModel
import throwdetails.SavePhotoEvent

internal class EmitFirstPhotoAction(
    private val viewModel: RalteRenDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.pendingPhoto?.let { viewModel.shareEvents.post(SavePhotoEvent(it)) }
        viewModel.pendingPhoto = null
        viewModel.updateState()
    }
}

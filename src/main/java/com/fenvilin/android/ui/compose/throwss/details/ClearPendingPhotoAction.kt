/*
 * Drops the pending photo without posting any event, then calls updateState so the cleared value
 * is published.
 */
package com.fenvilin.android.ui.compose.throwss.details

import com.fenvilin.android.screens.discs.throwss.details.RalteRenDetailsViewModel

internal class ClearPendingPhotoAction(
    private val viewModel: RalteRenDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.pendingPhoto = null
        viewModel.updateState()
    }
}

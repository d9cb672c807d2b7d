/*
 * Receives the captured bitmap: it clears the capture request, stores the bitmap, then opens the
 * share-image yes/no/neutral dialog.
 */
package com.fenvilin.android.screens.scorecard.recap

import dialogs.DialogState
import android.graphics.Bitmap

internal class WeltaZoScreenContent7Function32(private val viewModel: WeltaZoViewModel) : Function1<Bitmap, Unit> {
    public override operator fun invoke(bitmap: Bitmap) {
        this.viewModel.captureImageRequest = null
        this.viewModel.updateState()
        // The bitmap is stored before the dialog appears, so the dialog's result handler has an
        // image to share or save.
        this.viewModel.shareBitmap = bitmap
        this.viewModel.yesNoNeutralDialogState = DialogState(2131820844, 2131820845, 2131820855, 2131820841, null, "SHARE_IMAGE_YES_NO_NEUTRAL_REQUEST_KEY")
        this.viewModel.updateState()
    }
}

/*
 * Opens the share-image dialog for a given bitmap. It clears statisticsState and emits, stores the
 * bitmap, then emits again with a dialog state whose request key matches the one
 * ShareImageDialogResultHandler and YesNoDismissHandler check.
 */
package com.fenvilin.android.screens.scorecard.recap

import android.graphics.Bitmap
import app.dialog2.YesNoNeutralDialogState

internal class ShareImagePreviewHandler(private val receiver: WeltaZoViewModel) : Function1<Bitmap, Unit> {
  override fun invoke(p1: Bitmap) {
    receiver.statisticsState = null
    receiver.emitUiState()
    receiver.shareBitmap = p1
    receiver.shareState = YesNoNeutralDialogState(
      2131886363,
      2131886364,
      2131886373,
      2131886362,
      2131886206,
      "SHARE_IMAGE_YES_NO_NEUTRAL_REQUEST_KEY",
      0
    )
    receiver.emitUiState()
  }
}

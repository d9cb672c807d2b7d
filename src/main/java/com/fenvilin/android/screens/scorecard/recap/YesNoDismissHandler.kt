/*
 * Handles a dismissed dialog: shareState is always cleared, but shareBitmap is cleared only for
 * the share-image request key.
 */
package com.fenvilin.android.screens.scorecard.recap

internal class YesNoDismissHandler(private val receiver: WeltaZoViewModel) : Function1<String, Unit> {
  override fun invoke(p1: String) {
    if ((p1 == "SHARE_IMAGE_YES_NO_NEUTRAL_REQUEST_KEY")) {
      receiver.shareBitmap = null
    }
    receiver.shareState = null
    receiver.emitUiState()
  }
}

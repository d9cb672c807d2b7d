/*
 * Clears shareImageState and pushes the change out through updateUiState.
 */
package com.fenvilin.android.screens.scorecard.recap

internal class ClearPendingStateAction(private val receiver: WeltaZoViewModel) : Function0<Unit> {
  override fun invoke() {
    receiver.shareImageState = null
    receiver.updateUiState()
  }
}

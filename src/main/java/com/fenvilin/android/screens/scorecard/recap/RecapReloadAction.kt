/*
 * Triggers reload on the view model and holds no state of its own.
 */
package com.fenvilin.android.screens.scorecard.recap

internal class RecapReloadAction(private val receiver: WeltaZoViewModel) : Function0<Unit> {
  override fun invoke() {
    receiver.reload()
  }
}

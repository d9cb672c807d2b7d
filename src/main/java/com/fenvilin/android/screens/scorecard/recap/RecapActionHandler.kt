/*
 * Forwards the recap action straight to handleRecapAction on the view model.
 */
package com.fenvilin.android.screens.scorecard.recap

internal class RecapActionHandler(private val receiver: WeltaZoViewModel) : Function0<Unit> {
  override fun invoke() {
    receiver.handleRecapAction()
  }
}

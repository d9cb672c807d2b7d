/*
 * Clears the scoring status on the calling thread first, then applies the new toggle value in an
 * unawaited IO coroutine.
 */
package com.fenvilin.android.screens.scorecard.recap

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class StatsToggleHandler(private val receiver: WeltaZoViewModel) : Function1<Boolean, Unit> {
  override fun invoke(p1: Boolean) {
    receiver.updateScoringStatus(null)
    receiver.viewModelScope.launch(Dispatchers.IO) {
      receiver.updateStatsToggle(p1)
    }
  }
}

/*
 * Clears pendingScore at once, then launches onScoreMinusClicked on the IO dispatcher with the
 * score first and the hole index second, the reverse of invoke's order.
 */
package com.fenvilin.android.screens.scorecard.scoring

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class ScoringFragmentContentLambda5(val fragment: ScoringFragment) : Lambda<Unit>(2), (Int, Int) -> Unit {

  override fun invoke(holeIndex: Int, score: Int) {
    with(fragment.viewModel) {
      pendingScore = null
      viewModelScope.launch(dispatchers.io) {
        onScoreMinusClicked(score, holeIndex)
      }
    }
  }
}

/*
 * Forwards a new starting position to onStartingHoleChanged in a coroutine launched in the view
 * model's scope on its IO dispatcher.
 */
package com.fenvilin.android.screens.scorecard.scoring

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class ScoringFragmentContentLambda35(val fragment: ScoringFragment) : Lambda<Unit>(1), (Int) -> Unit {

  override fun invoke(it: Int) {
    with(fragment.viewModel) {
      viewModelScope.launch(dispatchers.io) {
        onStartingHoleChanged(newStartingPosition = it)
      }
    }
  }
}

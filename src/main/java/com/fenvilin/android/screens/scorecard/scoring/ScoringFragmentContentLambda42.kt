/*
 * Forwards the Boolean argument to onTrackPenaltiesChanged, launched in the view model's scope on
 * the IO dispatcher so invoke returns at once.
 */
package com.fenvilin.android.screens.scorecard.scoring

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class ScoringFragmentContentLambda42(val fragment: ScoringFragment) : Lambda<Unit>(1), (Boolean) -> Unit {

  override fun invoke(it: Boolean) {
    with(fragment.viewModel) {
      viewModelScope.launch(dispatchers.io) {
        onTrackPenaltiesChanged(it)
      }
    }
  }
}

/*
 * Forwards the Boolean argument to onUseMetricChanged in a coroutine launched in the view model's
 * scope on the IO dispatcher.
 */
package com.fenvilin.android.screens.scorecard.scoring

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class ScoringFragmentContentLambda49(val fragment: ScoringFragment) : Lambda<Unit>(1), (Boolean) -> Unit {

  override fun invoke(it: Boolean) {
    with(fragment.viewModel) {
      viewModelScope.launch(dispatchers.io) {
        onUseMetricChanged(it)
      }
    }
  }
}

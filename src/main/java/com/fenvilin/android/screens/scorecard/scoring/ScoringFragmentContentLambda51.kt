/*
 * Forwards the Boolean argument to onDisabelSpokenTeeOrder, launched in the view model's scope on
 * the IO dispatcher so the caller does not wait.
 */
package com.fenvilin.android.screens.scorecard.scoring

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class ScoringFragmentContentLambda51(val fragment: ScoringFragment) : Lambda<Unit>(1), (Boolean) -> Unit {

  override fun invoke(it: Boolean) {
    with(fragment.viewModel) {
      viewModelScope.launch(dispatchers.io) {
        onDisabelSpokenTeeOrder(it)
      }
    }
  }
}

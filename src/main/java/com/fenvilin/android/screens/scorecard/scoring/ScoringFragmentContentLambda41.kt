/*
 * Runs onEnableStepTrackingClicked in a coroutine launched in the view model's scope on its IO
 * dispatcher, without waiting for it.
 */
package com.fenvilin.android.screens.scorecard.scoring

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class ScoringFragmentContentLambda41(val fragment: ScoringFragment) : Lambda<Unit>(0), () -> Unit {

  override fun invoke() {
    with(fragment.viewModel) {
      viewModelScope.launch(dispatchers.io) {
        onEnableStepTrackingClicked()
      }
    }
  }
}

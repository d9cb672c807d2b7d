/*
 * Sends the OpenScoringFeedbackEvent object through the view model's events and touches no other
 * view model state.
 */
package com.fenvilin.android.screens.scorecard.scoring

import scoringevents.OpenScoringFeedbackEvent
import kotlin.jvm.internal.Lambda

class ScoringFragmentContentLambda53(val fragment: ScoringFragment) : Lambda<Unit>(0), () -> Unit {

  override fun invoke() {
    fragment.viewModel.events.send(OpenScoringFeedbackEvent)
  }
}

/*
 * Sends the OpenScoringHelpEvent object through the view model's events; it takes no arguments and
 * carries no data.
 */
package com.fenvilin.android.screens.scorecard.scoring

import scoringevents.OpenScoringHelpEvent
import kotlin.jvm.internal.Lambda

class ScoringFragmentContentLambda48(val fragment: ScoringFragment) : Lambda<Unit>(0), () -> Unit {

  override fun invoke() {
    fragment.viewModel.events.send(OpenScoringHelpEvent)
  }
}

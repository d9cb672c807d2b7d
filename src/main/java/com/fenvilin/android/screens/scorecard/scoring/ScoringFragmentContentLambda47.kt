/*
 * Sends the OpenScoringSettingsEvent object through the view model's events; it takes no
 * arguments.
 */
package com.fenvilin.android.screens.scorecard.scoring

import scoringevents.OpenScoringSettingsEvent
import kotlin.jvm.internal.Lambda

class ScoringFragmentContentLambda47(val fragment: ScoringFragment) : Lambda<Unit>(0), () -> Unit {

  override fun invoke() {
    fragment.viewModel.events.send(OpenScoringSettingsEvent)
  }
}

/*
 * Sends an event to show the scorecard for the layout id of the data handler's current course
 * layout.
 */
package com.fenvilin.android.screens.scorecard.scoring

import scoringevents.ShowLayoutScorecardEvent
import kotlin.jvm.internal.Lambda

class ScoringFragmentContentLambda40(val fragment: ScoringFragment) : Lambda<Unit>(0), () -> Unit {

  override fun invoke() {
    fragment.viewModel.events.send(
      ShowLayoutScorecardEvent(fragment.viewModel.scoringDataHandler.courseLayout()?.layout()?.id()!!)
    )
  }
}

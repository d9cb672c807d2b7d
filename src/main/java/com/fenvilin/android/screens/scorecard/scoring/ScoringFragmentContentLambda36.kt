/*
 * Sends an event to open course info for the view model's current hole selection id.
 */
package com.fenvilin.android.screens.scorecard.scoring

import scoringevents.OpenCourseInfoEvent
import kotlin.jvm.internal.Lambda

class ScoringFragmentContentLambda36(val fragment: ScoringFragment) : Lambda<Unit>(0), () -> Unit {

  override fun invoke() {
    fragment.viewModel.events.send(OpenCourseInfoEvent(fragment.viewModel.holeSelection.id))
  }
}

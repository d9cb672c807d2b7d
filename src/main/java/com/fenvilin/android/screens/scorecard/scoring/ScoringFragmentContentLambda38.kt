/*
 * Sends a navigate-to-course-details event tagged with the scoring menu as its source, using the
 * course id from the data handler's course layout.
 */
package com.fenvilin.android.screens.scorecard.scoring

import scoringevents.NavigateToCourseDetailsEvent
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.Screens.Course.Details.Args
import kotlin.jvm.internal.Lambda

class ScoringFragmentContentLambda38(val fragment: ScoringFragment) : Lambda<Unit>(0), () -> Unit {

  override fun invoke() {
    val courseId = fragment.viewModel.scoringDataHandler
      .courseLayout()
      ?.courseData()
      ?.course()
      ?.id()
    // A null at any step in the chain from layout to id leaves courseId null, and then no event is
    // sent.
    if (courseId != null) {
      fragment.viewModel.events.send(
        NavigateToCourseDetailsEvent(
          Args(
            courseId,
            MixpanelEventSource.SCORING_MENU
          )
        )
      )
    }
  }
}

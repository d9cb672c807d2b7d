/*
 * Opens course stats when the account has pro access; otherwise sets up a generic pro-required
 * sheet state sourced from the course stats view and refreshes.
 */
package com.fenvilin.android.screens.scorecard.scoring

import scoringevents.OpenCourseStatsEvent
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.ui.sheets.account_notification.ProRequiredBottomSheetState
import prorequired.ProRequiredSheets
import kotlin.jvm.internal.Lambda

class ScoringFragmentContentLambda37(val fragment: ScoringFragment) : Lambda<Unit>(0), () -> Unit {

  override fun invoke() {
    with(fragment.viewModel) {
      val userHasProAccess = accountHandler.isPro()
      if (userHasProAccess) {
        // If the layout, course data or course is null, nothing is sent.
        scoringDataHandler.courseLayout()?.courseData()?.course()?.let { course ->
          events.send(OpenCourseStatsEvent(course.id()))
        }
      } else {
        proRequiredSheetState = ProRequiredSheets.create(
          app = dependencies.app,
          accountHandler = accountHandler,
          type = ProRequiredBottomSheetState.Type.GENERIC,
          source = MixpanelEventSource.VIEW_MY_COURSE_STATS,
        )
        // Refresh follows the assignment so it reflects the new sheet state.
        refresh()
      }
    }
  }
}

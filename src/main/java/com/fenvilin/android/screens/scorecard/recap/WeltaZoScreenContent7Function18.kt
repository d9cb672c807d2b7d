/*
 * Click handler that opens the course details screen for the scorecard's course, and tags the
 * navigation with the recap-menu analytics source.
 */
package com.fenvilin.android.screens.scorecard.recap

import events.OpenCourseDetails
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.Screens.Course.Details.Args

internal class WeltaZoScreenContent7Function18(private val viewModel: WeltaZoViewModel) : Function0<Unit> {
    public override operator fun invoke() {
        // The handler walks layout, data wrapper and course in turn, and any null link returns
        // without sending anything. The result of trySend is ignored.
        val wrapper = this.viewModel.scoringDataHandler.courseLayout()
        if (wrapper != null) {
            val bundle = wrapper.courseDataWrapper()
            if (bundle != null) {
                val course = bundle.course()
                if (course != null) {
                    val id = course.courseId()
                    this.viewModel.navigationEvents.trySend(OpenCourseDetails(Args(id, MixpanelEventSource.SCORECARD_RECAP_MENU)))
                    return
                }
                return
            }
            return
        }
    }
}

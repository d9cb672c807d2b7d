/*
 * Click handler that opens the course details screen for the scorecard's course, and passes the
 * plain scorecard-recap analytics source.
 */
package com.fenvilin.android.screens.scorecard.recap

import events.OpenCourseDetails
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.Screens.Course.Details.Args

internal class WeltaZoScreenContent7Function2(private val viewModel: WeltaZoViewModel) : Function0<Unit> {
    public override operator fun invoke() {
        // Each null link in the layout, wrapper and course chain returns early with no navigation.
        // Only a complete chain sends the event.
        val wrapper = this.viewModel.scoringDataHandler.courseLayout()
        if (wrapper != null) {
            val bundle = wrapper.courseDataWrapper()
            if (bundle != null) {
                val course = bundle.course()
                if (course != null) {
                    val id = course.courseId()
                    this.viewModel.navigationEvents.trySend(OpenCourseDetails(Args(id, MixpanelEventSource.SCORECARD_RECAP)))
                    return
                }
                return
            }
            return
        }
    }
}

/*
 * Opens quick targets by sending an OpenUrlEvent on the navigation channel, with a URL built from
 * QUICK_TARGETS and the course id.
 */
package com.fenvilin.android.screens.course.details

import com.fenvilin.android.config.FenviLinUrl
import events.OpenUrlEvent

private suspend fun CourseDetailsViewModel.navToQuickTargets() {
    navigationChannel.send(
        OpenUrlEvent(
            endpoint = fenviLinUrlBuilder.build(
                FenviLinUrl.QUICK_TARGETS,
                null,
                courseDetailsDataWrapper.course.courseId
            )
        )
    )
}

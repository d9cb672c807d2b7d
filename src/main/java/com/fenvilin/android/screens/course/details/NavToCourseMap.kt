/*
 * Opens the course map by sending an OpenUrlEvent on the navigation channel, with a URL built from
 * COURSE_MAP and the course id.
 */
package com.fenvilin.android.screens.course.details

import com.fenvilin.android.config.FenviLinUrl
import events.OpenUrlEvent

private suspend fun CourseDetailsViewModel.navToCourseMap() {
    navigationChannel.send(
        OpenUrlEvent(
            endpoint = fenviLinUrlBuilder.build(
                FenviLinUrl.COURSE_MAP,
                null,
                courseDetailsDataWrapper.course.courseId
            )
        )
    )
}

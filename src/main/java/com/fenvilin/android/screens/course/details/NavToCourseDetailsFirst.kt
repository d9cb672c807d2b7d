/*
 * Opens the course's first details page by sending an OpenUrlEvent on the navigation channel, with
 * a URL built from COURSE_DETAILS_FIRST and the course id.
 */
package com.fenvilin.android.screens.course.details

import com.fenvilin.android.config.FenviLinUrl
import events.OpenUrlEvent

private suspend fun CourseDetailsViewModel.navToCourseDetailsFirst() {
    navigationChannel.send(
        OpenUrlEvent(
            endpoint = fenviLinUrlBuilder.build(
                FenviLinUrl.COURSE_DETAILS_FIRST,
                null,
                courseDetailsDataWrapper.course.courseId
            )
        )
    )
}

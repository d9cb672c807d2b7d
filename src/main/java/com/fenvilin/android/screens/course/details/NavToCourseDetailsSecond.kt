/*
 * Opens the course's second details page by sending an OpenUrlEvent on the navigation channel,
 * with a URL built from COURSE_DETAILS_SECOND and the course id.
 */
package com.fenvilin.android.screens.course.details

import com.fenvilin.android.config.FenviLinUrl
import events.OpenUrlEvent

private suspend fun CourseDetailsViewModel.navToCourseDetailsSecond() {
    navigationChannel.send(
        OpenUrlEvent(
            endpoint = fenviLinUrlBuilder.build(
                FenviLinUrl.COURSE_DETAILS_SECOND,
                null,
                courseDetailsDataWrapper.course.courseId
            )
        )
    )
}

/*
 * Opens course statistics by sending an OpenUrlEvent on the navigation channel, with a URL built
 * from COURSE_STATISTICS and the course id.
 */
package com.fenvilin.android.screens.course.details

import com.fenvilin.android.config.FenviLinUrl
import events.OpenUrlEvent

private suspend fun CourseDetailsViewModel.navToCourseStatistics() {
    navigationChannel.send(
        OpenUrlEvent(
            endpoint = fenviLinUrlBuilder.build(
                FenviLinUrl.COURSE_STATISTICS,
                null,
                courseDetailsDataWrapper.course.courseId
            )
        )
    )
}

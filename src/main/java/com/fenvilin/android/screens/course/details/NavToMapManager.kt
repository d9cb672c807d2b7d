/*
 * Opens the map manager by sending an OpenUrlEvent on the navigation channel, with a URL built
 * from MANAGE_MAP and the course id.
 */
package com.fenvilin.android.screens.course.details

import com.fenvilin.android.config.FenviLinUrl
import events.OpenUrlEvent

private suspend fun CourseDetailsViewModel.navToMapManager() {
    navigationChannel.send(
        OpenUrlEvent(
            endpoint = fenviLinUrlBuilder.build(
                FenviLinUrl.MANAGE_MAP,
                null,
                courseDetailsDataWrapper.course.courseId
            )
        )
    )
}

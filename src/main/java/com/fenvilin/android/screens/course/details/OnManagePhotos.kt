/*
 * Sends a navigation event that opens the photo management page for this course, with its URL
 * built from the course slug and null options.
 */
package com.fenvilin.android.screens.course.details

import com.fenvilin.android.config.FenviLinUrl
import navigation.OpenUrlEvent

class OnManagePhotos(
    private val viewModel: CourseDetailsViewModel,
) {
    suspend fun perform() {
        viewModel.navigationChannel.send(
            event = OpenUrlEvent(
                url = viewModel.fenviLinUrlBuilder.build(
                    FenviLinUrl.MANAGE_PHOTOS,
                    null,
                    viewModel.courseDetailsDataWrapper.course.slug
                )
            )
        )
    }
}

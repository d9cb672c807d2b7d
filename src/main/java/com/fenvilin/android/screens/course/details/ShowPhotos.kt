/*
 * Sends a ShowPhotosEvent that starts at the tapped index, with the course name and every photo's
 * url; it does nothing while photos is null.
 */
package com.fenvilin.android.screens.course.details

import events.ShowPhotosEvent

internal class ShowPhotos(
    private val receiver: CourseDetailsViewModel
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        receiver.photos?.let {
            receiver.events.send(ShowPhotosEvent(
                startIndex = index,
                courseName = receiver.courseDetailsDataWrapper.course.name,
                urls = it.map { it.url }
            ))
        }
    }
}

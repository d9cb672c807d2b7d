/*
 * Looks up the course behind a tapped location and sends an OpenLocation effect carrying that
 * course's location.
 */
package com.fenvilin.android.screens.event.details

import eventmodel.CourseItem
import eventmodel.LocationItem
import eventeffect.OpenLocation

class LocationClickedAction(
    private val viewModel: EventDetailsViewModel,
    private val location: LocationItem
) {
    suspend fun run() {
        val course = viewModel.courseRepository.getCourse((location as CourseItem).courseId)
        // If the repository returns null, no effect is sent and the tap does nothing.
        if (course != null) {
            viewModel.scorecardEffects.send(
                OpenLocation(course.location)
            )
        }
    }
}

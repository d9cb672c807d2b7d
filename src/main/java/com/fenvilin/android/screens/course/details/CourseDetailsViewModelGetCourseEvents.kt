/*
 * Loads the course's events into the screen state, moving it from Loading, which keeps the
 * previous list and error, to Ready with either fresh data or an error message.
 */
package com.fenvilin.android.screens.course.details

import kotlinx.coroutines.flow.update

private suspend fun CourseDetailsViewModel.getCourseEvents() {
    _uiState.update {
        it.copy(
            courseEventsData = ScreenData.Loading(
                it.courseEventsData.data,
                it.courseEventsData.error
            )
        )
    }

    try {
        val eventsResponse = courseEventsRepository.getEvents(course!!.id, true)

        // The fetched list is reversed before display, and a null list stays null.
        _uiState.update {
            it.copy(
                courseEventsData = ScreenData.Ready(
                    eventsResponse.courseEvents?.reversed(),
                    null
                )
            )
        }
    } catch (t: Throwable) {
        _uiState.update {
            it.copy(
                courseEventsData = ScreenData.Ready(
                    it.courseEventsData.data,
                    "Could not load events"
                ),
            )
        }
    }
}

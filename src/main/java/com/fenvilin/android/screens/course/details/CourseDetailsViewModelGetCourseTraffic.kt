/*
 * Loads today's course traffic into the screen state. Loading keeps the previous value and error,
 * then Ready holds the new value, or the old value plus an error message if anything throws.
 */
package com.fenvilin.android.screens.course.details

import kotlinx.coroutines.flow.update

private suspend fun CourseDetailsViewModel.getCourseTraffic() {
    _uiState.update {
        it.copy(
            courseTrafficData = ScreenData.Loading(
                it.courseTrafficData.data,
                it.courseTrafficData.error
            )
        )
    }

    try {
        val trafficResponse = courseTrafficRepository.getTraffic(course!!.id, true)
        val todayTraffic = trafficResponse.todayTraffic

        // If there is no today value, Ready gets null data and drops any earlier value; otherwise
        // the value is wrapped as TrafficState.Active.
        _uiState.update {
            it.copy(
                courseTrafficData = ScreenData.Ready(
                    if (todayTraffic == null) {
                        null
                    } else {
                        TrafficState.Active(todayTraffic)
                    },
                    null
                ),
            )
        }
    } catch (t: Throwable) {
        _uiState.update {
            it.copy(
                courseTrafficData = ScreenData.Ready(
                    it.courseTrafficData.data,
                    "Could not load traffic"
                ),
            )
        }
    }
}

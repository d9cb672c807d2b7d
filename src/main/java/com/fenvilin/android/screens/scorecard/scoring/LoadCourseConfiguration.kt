/*
 * Fetches the course layout for a hole range, then the course configuration for the start hole,
 * and publishes state.
 */
package com.fenvilin.android.screens.scorecard.scoring

import com.fenvilin.android.data.course.FetchCourseConfigurationRequest

internal suspend fun ScoringViewModel.loadCourseConfiguration(startHole: Int?, endHole: Int?) {
    // The layout fetch needs both ends of the range, while the configuration fetch below runs
    // whenever startHole alone is present.
    if (startHole != null && endHole != null) {
        courseLayoutRepository.fetchLayout(startHole, endHole, false)
    }
    startHole?.let {
        val courseConfigurationDate = dataHandler.courseLayout()?.configuration()?.date()
        val request = FetchCourseConfigurationRequest(it, courseConfigurationDate)
        courseRepository.fetchCourseConfiguration(request)
        publishState()
    }
}

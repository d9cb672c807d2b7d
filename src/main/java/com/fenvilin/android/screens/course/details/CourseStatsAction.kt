/*
 * Emits a navigation event that opens the statistics screen for the loaded course's ID.
 */
package com.fenvilin.android.screens.course.details

import screens.NavigateToCourseStats

class CourseStatsAction(private val receiver: CourseDetailsViewModel) : () -> Unit {
    override fun invoke() {
        receiver.navigationEvents.send(NavigateToCourseStats(receiver.courseDetailsDataWrapper.course.courseId))
    }
}

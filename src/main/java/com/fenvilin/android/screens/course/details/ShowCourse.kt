/*
 * Sends a ShowCourseEvent carrying the current course from courseDetailsDataWrapper, without any
 * check first.
 */
package com.fenvilin.android.screens.course.details

import events.ShowCourseEvent

internal class ShowCourse(
    private val receiver: CourseDetailsViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.courseDetailsDataWrapper.let {
            receiver.events.send(ShowCourseEvent(it.course))
        }
    }
}

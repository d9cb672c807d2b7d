/*
 * Sends CourseLinkEvent carrying the course's courseLink; nothing is sent when courseLink is null,
 * so the tap is ignored.
 */
package com.fenvilin.android.screens.course.details

import events.CourseLinkEvent

internal class OpenCourseLink(
    private val receiver: CourseDetailsViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.courseDetailsDataWrapper.let {
            it.course.courseLink?.let {
                receiver.events.send(CourseLinkEvent(it))
            }
        }
    }
}

/*
 * Records a course-shared analytics event with the course name, then sends a ShareCourse event
 * carrying the whole course object through the view model's events.
 */
package com.fenvilin.android.screens.course.details

import com.fenvilin.android.analytics.mixpanel.MixpanelTracker
import screens.ShareCourse
import tracking.CourseSharedEvent
import tracking.EventPropertyValue

class ShareCourseClickedAction(private val receiver: CourseDetailsViewModel) : () -> Unit {
    override fun invoke() {
        val courseName = receiver.courseDetailsDataWrapper.course.name
        (receiver.analytics as MixpanelTracker).trackEvent(CourseSharedEvent, EventPropertyValue(courseName))
        val share = ShareCourse(receiver.courseDetailsDataWrapper.course)
        receiver.events.send(share)
    }
}

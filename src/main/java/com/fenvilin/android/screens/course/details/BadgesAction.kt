/*
 * Logs a badges-viewed analytics event with the course name and ID, then emits a navigation event
 * that opens the badges screen for the same course.
 */
package com.fenvilin.android.screens.course.details

import Zd.j_2
import com.fenvilin.android.analytics.mixpanel.MixpanelTracker
import com.fenvilin.android.navigation.Screens
import screens.NavigateToBadges
import tracking.CourseBadgesViewedEvent
import tracking.EventProperty
import tracking.EventPropertyValue

class BadgesAction(private val receiver: CourseDetailsViewModel) : () -> Unit {
    override fun invoke() {
        val course = receiver.courseDetailsDataWrapper.course
        (receiver.analytics as MixpanelTracker).trackEventWithProperties(
            CourseBadgesViewedEvent,
            j_2.t0(arrayOf<EventProperty>(EventPropertyValue(course.name), EventPropertyValue(8, course.courseId)))
        )
        receiver.navigationEvents.send(NavigateToBadges(Screens.Course.Badges.Args(course.courseId)))
    }
}

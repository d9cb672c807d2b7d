/*
 * Posts a course details navigation event carrying the course id and an analytics source:
 * COURSE_MAP when the map view is showing, COURSE_LIST otherwise. NavigationEventRef on the
 * fragment side consumes it.
 */
package com.fenvilin.android.screens.course.search

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.screens.course.search.CourseSearchViewModel.NavigationEvents

internal class ShowCourseDetailsRef(
    private val receiver: CourseSearchViewModel
) : (Int) -> Unit {

    override fun invoke(courseId: Int) {
        val event = NavigationEvents.ShowCourseDetails(
            Screens.Course.Details.Args(
                courseId,
                if (receiver.viewMode == ViewMode.Map) MixpanelEventSource.COURSE_MAP else MixpanelEventSource.COURSE_LIST
            )
        )
        receiver.navigationEvents.post(event)
    }
}

/*
 * Opens course details by sending OpenCourseEvent with the looked-up course's id and the given
 * event source.
 */
package com.fenvilin.android.screens.profile

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import destinations.CourseDetailsArgs
import events.OpenCourseEvent
import kotlinx.coroutines.launch

fun ProfileViewModel.onCourseClicked(courseId: String, mixpanelEventSource: MixpanelEventSource) {
    viewModelScope.launch {
        // If the lookup returns null, no event is sent.
        courseRepository.getCourse(courseId)?.let {
            navigationEvents.send(OpenCourseEvent(CourseDetailsArgs(it.courseId(), mixpanelEventSource)))
        }
    }
}

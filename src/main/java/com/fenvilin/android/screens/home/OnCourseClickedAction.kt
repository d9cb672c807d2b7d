/*
 * Resolves the tapped course id through the repository and opens course details with the resolved
 * id and the given source; when the lookup returns null, nothing is posted and no error is shown.
 */
package com.fenvilin.android.screens.home

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import homeevents.NavigateToCourseDetails
import navargs.CourseDetailsArgs

internal class OnCourseClickedAction(private val viewModel: HomeViewModel, private val courseId: String, private val source: MixpanelEventSource) {

    suspend operator fun invoke() {
        val id = viewModel.courseRepository.findCourseId(courseId)
        if (id != null) {
            val args = CourseDetailsArgs(id, source)
            viewModel.actionEvents.post(NavigateToCourseDetails(args))
        }
    }
}

/*
 * Records that the user played this course. The repository marks it by id, an analytics event is
 * tracked with the course's id, name and earned badges, and then the state is republished.
 */
package com.fenvilin.android.screens.course.details

import app.analytics.AnalyticsEvent
import analytics.CourseNameProperty
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics

class OnMarkCoursePlayed(
    private val viewModel: CourseDetailsViewModel,
) {
    /**
     * The course is marked played before tracking. Earned badge names are deduplicated through a
     * set, and a null badge list counts as empty.
     */
    suspend fun perform() {
        val course = viewModel.courseDetailsDataWrapper.course
        viewModel.courseListRepository.markCoursePlayed(course.id)

        // Track analytics
        (viewModel.mixpanelAnalytics as MixpanelAnalytics).track(
            event = AnalyticsEvent.COURSE_PLAYED,
            properties = listOf(
                CourseNameProperty(8, viewModel.courseId),
                CourseNameProperty(viewModel.courseDetailsDataWrapper.course.name),
                CourseNameProperty(
                    (viewModel.courseDetailsDataWrapper.badges ?: emptyList())
                        .filter { it.isEarned }
                        .map { it.name }
                        .toSet()
                        .toList(),
                    3
                ),
            )
        )

        // Update state
        viewModel.publishState()
    }
}

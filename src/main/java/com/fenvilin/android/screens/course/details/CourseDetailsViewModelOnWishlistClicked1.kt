/*
 * Toggles the shown course's wishlist entry through the repository, then publishes state. When the
 * course's list type is NONE, it first tracks a wishlist-added analytics event with the course
 * name and earned badges.
 */
package com.fenvilin.android.screens.course.details

import app.analytics.AnalyticsEvent
import analytics.AnalyticsProperty
import com.fenvilin.android.data.course.list.CourseList

class CourseDetailsViewModelOnWishlistClicked1(private val viewModel: CourseDetailsViewModel) {
    suspend fun invoke() {
        // A null courseList makes the type check false, so no event is tracked.
        viewModel.courseDetailsDataWrapper.let { wrapper ->
            if (wrapper.courseList?.type == CourseList.Type.NONE) {
                val courseName = wrapper.course.name
                // A null badge list counts as empty, so the event carries an empty list.
                val badges = wrapper.badges ?: emptyList()
                // Earned badge names pass through a set to drop duplicates, so earned [A, A, B] is
                // sent as [A, B].
                viewModel.mixpanelAnalytics.track(
                    AnalyticsEvent.WISHLIST_ADDED, mutableListOf(
                        AnalyticsProperty(courseName),
                        AnalyticsProperty(badges.filter { it.isEarned }.map { it.name }
                            .toSet()
                            .toList(), 3)
                    )
                )
            }
            var courseId = wrapper.course.id
            viewModel.courseListRepository.toggleWishlist(courseId)
        }
        viewModel.publishState()
    }
}

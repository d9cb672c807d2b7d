/*
 * Opens course details at the "course-traffic" anchor for a course id from the course list
 * repository. Unlike the stats handler, it always sends a navigation event, because it falls back
 * to a fixed id when the lookup gives null.
 */
package com.fenvilin.android.screens.tour.feature

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens

class ProFeatureViewModelOnCourseTrafficClicked(private val viewModel: ProFeatureViewModel) {

    suspend operator fun invoke() {
        // Falls back to a fixed course id when the repository returns none
        val id = viewModel.courseListRepository.getAll() ?: 1523
        viewModel.eventFlow.send(
            ToScreen(
                screen = ComposeScreens.Course.Details(
                    courseId = id,
                    anchor = "course-traffic",
                    showBack = true,
                    source = MixpanelEventSource.PRO_TOUR_FEATURE_LIST
                ),
                singleTop = true
            )
        )
    }
}

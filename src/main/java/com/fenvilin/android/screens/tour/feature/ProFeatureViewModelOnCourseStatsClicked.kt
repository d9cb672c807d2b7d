/*
 * Looks up a course id through the view model's course list repository and, when one is found,
 * asks the screen to open that course's details on the Stats tab. It suspends, so it must run in a
 * coroutine.
 */
package com.fenvilin.android.screens.tour.feature

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.ui.course.details.CourseDetailTabRowState

class ProFeatureViewModelOnCourseStatsClicked(private val viewModel: ProFeatureViewModel) {

    suspend operator fun invoke() {
        val id = viewModel.courseListRepository.getAll()
        // A null id sends no event, so the user stays on the tour screen.
        id?.let {
            viewModel.eventFlow.send(
                ToScreen(
                    screen = ComposeScreens.Course.Details(
                        courseId = it,
                        tab = CourseDetailTabRowState.Tabs.Stats,
                        showBack = true,
                        source = MixpanelEventSource.PRO_TOUR_FEATURE_LIST
                    ),
                    singleTop = true
                )
            )
        }
    }
}

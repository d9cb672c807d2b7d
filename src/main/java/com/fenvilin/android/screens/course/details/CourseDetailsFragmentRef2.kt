/*
 * Bound function reference that handles a tab selection on the course details screen for its
 * CourseDetailsViewModel receiver. A non-Pro account that picks Stats or Rounds gets a
 * Pro-required sheet, and the selected tab stays as it was. Otherwise picking Stats tracks an
 * event and loads the stats, picking Rounds loads the rounds, and then the tab becomes selected.
 * updateState is called on every path, after the view model's fields have been changed.
 */
package com.fenvilin.android.screens.course.details

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.analytics.mixpanel.MixpanelTracker
import com.fenvilin.android.ui.course.details.CourseDetailTabRowState
import com.fenvilin.android.ui.sheets.account_notification.ProRequiredBottomSheetState
import events.AnalyticsProperties
import events.ViewCourseStatsEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import sheets.ProRequiredSheets

internal class CourseDetailsFragmentRef2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Routes to the typed overload below; an argument that is not a
        // CourseDetailTabRowState.Tabs fails the cast.
        invoke(p1 as CourseDetailTabRowState.Tabs)
        return Unit
    }

    fun invoke(tab: CourseDetailTabRowState.Tabs) {
        val viewModel = this.receiver as CourseDetailsViewModel
        val accountHandler = viewModel.accountHandler
        // Stats and rounds tabs are Pro-only
        if (!accountHandler.isPro()) {
            val stats = CourseDetailTabRowState.Tabs.Stats
            if (tab == stats || tab == CourseDetailTabRowState.Tabs.Rounds) {
                // The sheet's source follows the tab: Stats maps to VIEW_MY_COURSE_STATS and
                // Rounds to VIEW_MY_ROUNDS_AT_COURSE.
                viewModel.proRequiredSheetState = ProRequiredSheets.createState(
                    viewModel.contextHolder.context,
                    accountHandler,
                    ProRequiredBottomSheetState.Type.GENERIC,
                    if (tab == stats) MixpanelEventSource.VIEW_MY_COURSE_STATS
                    else MixpanelEventSource.VIEW_MY_ROUNDS_AT_COURSE,
                )
                viewModel.updateState()
                // Returning here leaves selectedTab on the previously selected tab.
                return
            }
        }
        val dispatchers = viewModel.dispatchers
        if (tab == CourseDetailTabRowState.Tabs.Stats) {
            val courseName = viewModel.courseDetailsDataWrapper.course.name
            (viewModel.analytics as MixpanelTracker).track(ViewCourseStatsEvent, AnalyticsProperties(courseName))
            // The load is launched on the io dispatcher and is not awaited, so selectedTab and
            // updateState below may run before the stats have arrived.
            viewModel.viewModelScope.launch(dispatchers.io) {
                viewModel.loadCourseStats()
            }
        }
        if (tab == CourseDetailTabRowState.Tabs.Rounds) {
            viewModel.viewModelScope.launch(dispatchers.io) {
                viewModel.loadCourseRounds()
            }
        }
        viewModel.selectedTab = tab
        viewModel.updateState()
    }
}

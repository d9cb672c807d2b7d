/*
 * Click handler that opens the stats screen for the scorecard's course for pro accounts, and shows
 * the pro-required sheet to everyone else.
 */
package com.fenvilin.android.screens.scorecard.recap

import events.OpenCourseStats
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.ui.sheets.account_notification.ProRequiredBottomSheetState.Type

internal class WeltaZoScreenContent7Function19(private val viewModel: WeltaZoViewModel) : Function0<Unit> {
    public override operator fun invoke() {
        val proStatus = this.viewModel.accountHandler
        // The pro check comes first, so a non-pro user sees the sheet even when no course is
        // available.
        if (proStatus.isPro()) {
            // For a pro user, a null layout, data wrapper or course ends the handler with no event
            // and no message.
            val wrapper = this.viewModel.scoringDataHandler.courseLayout()
            if (wrapper != null) {
                val bundle = wrapper.courseDataWrapper()
                if (bundle != null) {
                    val course = bundle.course()
                    if (course != null) {
                        val id = course.courseId()
                        this.viewModel.navigationEvents.trySend(OpenCourseStats(id))
                        return
                    }
                    return
                }
                return
            }
        } else {
            this.viewModel.showProRequiredSheet(Type.GENERIC, MixpanelEventSource.VIEW_MY_COURSE_STATS)
        }
    }
}

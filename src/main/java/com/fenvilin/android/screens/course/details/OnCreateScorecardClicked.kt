/*
 * Handles the create-scorecard tap on the course details screen by reading the stored scorecard
 * count and letting the account handler decide. If creation is allowed, the tap is tracked and a
 * create-scorecard event for this course is sent to navigation; otherwise the account-required
 * sheet is shown.
 */
package com.fenvilin.android.screens.course.details

import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import navigation.CreateScorecardEvent

class OnCreateScorecardClicked(
    private val viewModel: CourseDetailsViewModel,
) {
    suspend fun perform() {
        val accountHandler = viewModel.accountHandler
        val scorecardCount = viewModel.scorecardRepository.getScorecardCount()

        if (accountHandler.canCreateScorecard(scorecardCount)) {
            val source = MixpanelEventSource.COURSE_DETAILS_PAGE
            (viewModel.mixpanelAnalytics as MixpanelAnalytics).trackScorecardCreateTapped(source)
            val courseId = viewModel.courseDetailsDataWrapper.course.id
            viewModel.navigationChannel.send(CreateScorecardEvent(courseId))
        } else {
            viewModel.showAccountRequiredSheet(
                source = MixpanelEventSource.COURSE_CREATE_SCORECARD,
            )
        }
    }
}

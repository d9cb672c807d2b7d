/*
 * Starts a review report: a logged-in user gets a ReviewReport stored on the view model, and state
 * is republished; otherwise login is required.
 */
package com.fenvilin.android.screens.course.details

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import report.ReviewReport

internal class OnReportCourseReview(
    private val receiver: CourseDetailsViewModel
) : (String, String, String, Int) -> Unit {

    override fun invoke(reportId: String, reportUserId: String, reportAuthorName: String, reportRating: Int) {
        if (receiver.accountHandler.isLoggedIn()) {
            // Arguments are reordered for the constructor as id, rating, author name, then user
            // id.
            receiver.reviewReport = ReviewReport(reportId, reportRating, reportAuthorName, reportUserId)
            receiver.updateState()
        } else receiver.requireLogin(MixpanelEventSource.REPORT_COURSE_REVIEW)
    }
}

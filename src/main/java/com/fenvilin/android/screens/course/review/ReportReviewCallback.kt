/*
 * Handles a request to report a review. Users without a verified account get the account-required
 * sheet instead. Verified users get report-sheet arguments built from the four callback values.
 * Either branch calls updateState once.
 */
package com.fenvilin.android.screens.course.review

import Wi.ComposeUtils

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState

import app.dispatch.ReportRatingBottomSheetArgs

class ReportReviewCallback(private val receiver: CourseReviewsViewModel): (String, String, String, Int) -> Unit {
    override fun invoke(
        p0: String,
        p1: String,
        p2: String,
        p3: Int
    ) {
        if (!receiver.accountHandler.hasVerifiedAccount()) {
            receiver.accountRequiredSheetState = ComposeUtils.createAccountRequiredSheetState(
                receiver.resourceProvider.context,
                AccountRequiredBottomSheetState.Type.DIRECTORY,
                MixpanelEventSource.REPORT_COURSE_REVIEW
            )
            receiver.updateState()
        } else {
            // The second and third callback arguments are passed crosswise: p2 fills the second
            // slot and p1 the third. Keep this order if the signature changes.
            receiver.reportReviewSheetArgs = ReportRatingBottomSheetArgs(p0, p2, p1, p3)
            receiver.updateState()
        }
    }
}

/*
 * Handles a tap on the add-review action. A logged-in user gets add-review sheet arguments for
 * this course, prefilled with any rating they already gave. Anyone else gets the account-required
 * sheet instead. Both branches end by calling updateState so the changed field is published.
 */
package com.fenvilin.android.screens.course.review

import Wi.ComposeUtils

import reviewsheets.AddReviewBottomSheetArgs

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState

class AddReviewClickedCallback(private val receiver: CourseReviewsViewModel): () -> Unit {
    override fun invoke() {
        if (receiver.accountHandler.isLoggedIn()) {
            val courseId = receiver.screenArgs.courseId
            val source = MixpanelEventSource.COURSE_DETAILS_PAGE
            // The current player's own review, if one was already written
            val existingRating = receiver.courseRatings.firstOrNull {
                // Ratings are matched by username. If currentPlayer is null, the match is against
                // null. When nothing matches, the sheet opens with a null rating.
                it.username == receiver.currentPlayer?.username
            }
            receiver.addReviewSheetArgs = AddReviewBottomSheetArgs(courseId, source, existingRating?.rating)
            receiver.updateState()
            receiver.updateState()
        } else {
            receiver.accountRequiredSheetState = ComposeUtils.createAccountRequiredSheetState(
                receiver.resourceProvider.context,
                AccountRequiredBottomSheetState.Type.DIRECTORY,
                MixpanelEventSource.COURSE_ADD_REVIEW
            )
            receiver.updateState()
        }
    }
}

/*
 * Bound function reference that opens the add-review flow on its CourseDetailsViewModel receiver
 * when the account is logged in; otherwise it shows the account-required prompt with
 * COURSE_ADD_REVIEW as its source.
 */
package com.fenvilin.android.screens.course.details

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import kotlin.jvm.internal.FunctionReferenceImpl
import review.AddReviewState

internal class CourseDetailsFragmentRef20(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    override fun invoke(): Any? {
        onAddReviewClicked()
        return Unit
    }

    fun onAddReviewClicked() {
        val viewModel = this.receiver as CourseDetailsViewModel
        if (viewModel.accountHandler.isLoggedIn()) {
            val source = MixpanelEventSource.COURSE_DETAILS_PAGE
            val rating = viewModel.userRating
            // With no existing userRating, the review state gets null stars; otherwise it starts
            // from the user's current star count.
            val stars = rating?.stars
            val courseId = viewModel.courseId
            viewModel.addReviewState = AddReviewState(courseId, source, stars)
            viewModel.updateState()
        } else {
            viewModel.showAccountRequired(MixpanelEventSource.COURSE_ADD_REVIEW)
        }
    }
}

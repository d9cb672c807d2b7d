/*
 * Bound two-argument function reference that sets a review's liked flag on its
 * CourseDetailsViewModel receiver for logged-in accounts; otherwise it shows the account-required
 * prompt with MARK_COURSE_REVIEW_AS_HELPFUL as its source.
 */
package com.fenvilin.android.screens.course.details

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

internal class CourseDetailsFragmentRef33(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The first argument must be a String review id and the second a Boolean; if either cast
        // fails, it throws.
        invoke(p1 as String, p2 as Boolean)
        return Unit
    }

    fun invoke(reviewId: String, liked: Boolean) {
        val viewModel = this.receiver as CourseDetailsViewModel
        if (viewModel.accountHandler.isLoggedIn()) {
            // setReviewLiked runs on the io dispatcher and is not awaited.
            viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                viewModel.setReviewLiked(reviewId, liked)
            }
        } else {
            viewModel.showAccountRequired(MixpanelEventSource.MARK_COURSE_REVIEW_AS_HELPFUL)
        }
    }
}

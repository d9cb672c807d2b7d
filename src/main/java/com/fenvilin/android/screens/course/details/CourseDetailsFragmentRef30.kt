/*
 * Bound no-argument function reference that navigates to the overall tab for the current course on
 * its CourseDetailsViewModel receiver.
 */
package com.fenvilin.android.screens.course.details

import kotlin.jvm.internal.FunctionReferenceImpl
import navigation.NavigateToOverallTabEvent

internal class CourseDetailsFragmentRef30(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    override fun invoke(): Any? {
        navigateToOverallTab()
        return Unit
    }

    fun navigateToOverallTab() {
        val viewModel = this.receiver as CourseDetailsViewModel
        // The course's shortId is read from courseDetailsDataWrapper at call time, and it is the
        // only data the event carries.
        val shortId = viewModel.courseDetailsDataWrapper.course.shortId
        val event = NavigateToOverallTabEvent(shortId)
        viewModel.navigationEvents.B(event)
    }
}

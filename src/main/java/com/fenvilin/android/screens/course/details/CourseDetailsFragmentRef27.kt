/*
 * Bound no-argument function reference that passes a NavigateToLLBEvent to navigationEvents.B on
 * its CourseDetailsViewModel receiver.
 */
package com.fenvilin.android.screens.course.details

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import kotlin.jvm.internal.FunctionReferenceImpl
import navigation.NavigateToLLBEvent

internal class CourseDetailsFragmentRef27(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    override fun invoke(): Any? {
        navigateToLLB()
        return Unit
    }

    fun navigateToLLB() {
        val viewModel = this.receiver as CourseDetailsViewModel
        // The source is always COURSE_TRAFFIC, the same as in the hole-details and OS references,
        // and no view model state is read.
        val event = NavigateToLLBEvent(MixpanelEventSource.COURSE_TRAFFIC)
        viewModel.navigationEvents.B(event)
    }
}

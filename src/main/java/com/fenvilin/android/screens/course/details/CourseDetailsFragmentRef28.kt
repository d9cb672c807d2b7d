/*
 * Bound no-argument function reference that passes a NavigateToOSEvent to navigationEvents.B on
 * its CourseDetailsViewModel receiver.
 */
package com.fenvilin.android.screens.course.details

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import kotlin.jvm.internal.FunctionReferenceImpl
import navigation.NavigateToOSEvent

internal class CourseDetailsFragmentRef28(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    override fun invoke(): Any? {
        navigateToOS()
        return Unit
    }

    fun navigateToOS() {
        val viewModel = this.receiver as CourseDetailsViewModel
        // The source is always COURSE_TRAFFIC, the same as in the hole-details and LLB references,
        // and no view model state is read.
        val event = NavigateToOSEvent(MixpanelEventSource.COURSE_TRAFFIC)
        viewModel.navigationEvents.B(event)
    }
}

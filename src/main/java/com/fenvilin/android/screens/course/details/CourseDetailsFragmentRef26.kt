/*
 * Bound no-argument function reference that navigates to hole details by passing a
 * NavigateToHoleDetailsEvent to navigationEvents.B on its CourseDetailsViewModel receiver.
 */
package com.fenvilin.android.screens.course.details

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import kotlin.jvm.internal.FunctionReferenceImpl
import navigation.NavigateToHoleDetailsEvent

internal class CourseDetailsFragmentRef26(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    override fun invoke(): Any? {
        navigateToHoleDetails()
        return Unit
    }

    fun navigateToHoleDetails() {
        val viewModel = this.receiver as CourseDetailsViewModel
        // The source is fixed to COURSE_TRAFFIC whatever triggered the call, and no view model
        // state is read.
        val event = NavigateToHoleDetailsEvent(MixpanelEventSource.COURSE_TRAFFIC)
        viewModel.navigationEvents.B(event)
    }
}

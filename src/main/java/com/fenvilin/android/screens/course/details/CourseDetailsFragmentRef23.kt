/*
 * Bound function reference that stores the traffic chart day picked on its CourseDetailsViewModel
 * receiver, refreshes the state and then tracks a CourseTrafficInteractedEvent.
 */
package com.fenvilin.android.screens.course.details

import com.fenvilin.android.analytics.mixpanel.MixpanelTracker
import com.fenvilin.android.ui.course.traffic.CourseTrafficChartDaySelectorState
import events.CourseTrafficInteractedEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import tracking.AnalyticsTracking

internal class CourseDetailsFragmentRef23(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as CourseTrafficChartDaySelectorState.Day)
        return Unit
    }

    fun invoke(day: CourseTrafficChartDaySelectorState.Day) {
        val viewModel = this.receiver as CourseDetailsViewModel
        viewModel.selectedTrafficDay = day
        viewModel.updateState()
        // Tracking happens after the state update. The cast needs analytics to be a
        // MixpanelTracker and throws ClassCastException otherwise.
        AnalyticsTracking.trackEvent(viewModel.analytics as MixpanelTracker, CourseTrafficInteractedEvent)
    }
}

/*
 * Bound function reference that toggles the selected traffic hole on its CourseDetailsViewModel
 * receiver, refreshes the state and then tracks a CourseTrafficInteractedEvent.
 */
package com.fenvilin.android.screens.course.details

import com.fenvilin.android.analytics.mixpanel.MixpanelTracker
import events.CourseTrafficInteractedEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import tracking.AnalyticsTracking

internal class CourseDetailsFragmentRef24(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        onHoleSelectorHoleSelected((p1 as Number).toInt())
        return Unit
    }

    fun onHoleSelectorHoleSelected(hole: Int) {
        val viewModel = this.receiver as CourseDetailsViewModel
        val selected = viewModel.selectedTrafficHole
        // Selecting the already selected hole clears the selection
        viewModel.selectedTrafficHole = if (selected == null || hole != selected) hole else null
        viewModel.updateState()
        AnalyticsTracking.trackEvent(viewModel.analytics as MixpanelTracker, CourseTrafficInteractedEvent)
    }
}

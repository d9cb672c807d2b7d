/*
 * Turns a click into navigation to the course details screen, tagged with the SCORECARD_RECAP
 * analytics source, for the course behind the recap's scorecard. The route is sent on the view
 * model's eventChannel.
 */
package com.fenvilin.android.screens.scorecard.recap

import callbacks.ActionCallback
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens
import events.NavigationEvents
import kotlin.jvm.internal.FunctionReferenceImpl
import scorecard.recap.NavigateWithArgs

/**
 * Adapter wrapper that implements the callback interface while navigating to the course
 * details screen for the current scorecard's course.
 */
internal class WeltaZoCourseCallback : FunctionReferenceImpl, ActionCallback {
    constructor(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : super(arity, receiver, owner, name, signature, flags)

    override fun invoke(): Any? {
        val _viewModel = receiver as WeltaZoViewModel
        val eventChannel: NavigationEvents = _viewModel.eventChannel
        // Each ?.let stops at the first null, so a missing layout wrapper, course wrapper or
        // course leaves courseId null.
        val courseId: Int? = _viewModel.scoringDataHandler.courseLayoutDataWrapper?.let { it.courseDataWrapper }?.let {
            it.course
        }?.let {
            it.id
        }
        // A null courseId returns here before the route is built, so nothing is sent.
        val courseDetails = ComposeScreens.Course.Details(courseId ?: return Unit, analyticsSource = MixpanelEventSource.SCORECARD_RECAP)
        eventChannel.send(NavigateWithArgs(courseDetails))
        return Unit
    }
}

/*
 * Turns a click into navigation to the course details screen tagged with the SCORECARD_RECAP_MENU
 * source. It uses the course's courseId field and sends the route on the view model's
 * navigationEvents channel rather than on eventChannel.
 */
package com.fenvilin.android.screens.scorecard.recap

import kotlin.jvm.functions.Function0
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens
import events.EventChannel
import kotlin.jvm.internal.FunctionReferenceImpl
import scorecard.recap.NavigateWithArgs

/**
 * Adapter wrapper that implements the callback interface while navigating to the selected
 * course details screen.
 */
internal class WeltaZoCourseDetailsCallback : FunctionReferenceImpl, Function0<Any?> {
    constructor(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : super(arity, receiver, owner, name, signature, flags)

    override fun invoke(): Any? {
        val _viewModel = receiver as WeltaZoViewModel
        // Every ?.let link stops at a null, so any missing wrapper or course ends with courseId
        // null.
        val courseId: Int? = _viewModel.scoringDataHandler.courseLayoutDataWrapper?.let { it.courseDataWrapper }?.let {
            it.course
        }?.let {
            it.courseId
        }
        val eventChannel: EventChannel<NavigationEvent> = _viewModel.navigationEvents
        // When courseId is null the method returns Unit here and no event is sent.
        val courseDetails = ComposeScreens.Course.Details(courseId ?: return Unit, analyticsSource = MixpanelEventSource.SCORECARD_RECAP_MENU)
        eventChannel.send(NavigateWithArgs(courseDetails))
        return Unit
    }
}

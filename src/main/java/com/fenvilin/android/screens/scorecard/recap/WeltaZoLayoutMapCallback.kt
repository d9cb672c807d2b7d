/*
 * Turns a click into navigation to the layout map. It needs two values from the loaded scoring
 * data: the course's shortId, held in courseName, and the layout's layoutId. If either one is
 * missing, nothing is sent.
 */
package com.fenvilin.android.screens.scorecard.recap

import kotlin.jvm.functions.Function0
import com.fenvilin.android.navigation.ComposeScreens
import events.EventChannel
import kotlin.jvm.internal.FunctionReferenceImpl
import scorecard.recap.NavigateWithArgs

/**
 * Adapter wrapper that implements the callback interface while navigating to the map for
 * the current layout.
 */
internal class WeltaZoLayoutMapCallback : FunctionReferenceImpl, Function0<Any?> {
    constructor(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : super(arity, receiver, owner, name, signature, flags)

    override fun invoke(): Any? {
        val _viewModel = receiver as WeltaZoViewModel
        val courseName: String? = _viewModel.scoringDataHandler.courseLayoutDataWrapper?.let { it.courseDataWrapper }?.let {
            it.course
        }?.let {
            it.shortId
        }
        // The layout id comes from courseLayout, a separate branch of the same wrapper, so it can
        // be null even when the course is present.
        val courseLayoutId: Int? = _viewModel.scoringDataHandler.courseLayoutDataWrapper?.let { it.courseLayout }?.let {
            it.layoutId
        }
        val eventChannel: EventChannel<NavigationEvent> = _viewModel.navigationEvents
        // For example, a present shortId with a null layoutId passes this guard and then returns
        // at the next line.
        val courseName2: String = courseName ?: return Unit
        val courseLayoutId2: Int = courseLayoutId ?: return Unit
        eventChannel.send(NavigateWithArgs(ComposeScreens.Course.LayoutMap(courseName2, courseLayoutId2)))
        return Unit
    }
}

/*
 * Turns a click into navigation to the date-time editor for the scorecard whose id comes from the
 * view model's routeArgs. The route is sent on navigationEvents.
 */
package com.fenvilin.android.screens.scorecard.recap

import kotlin.jvm.functions.Function0
import com.fenvilin.android.navigation.ComposeScreens
import kotlin.jvm.internal.FunctionReferenceImpl
import scorecard.recap.NavigateWithArgs

/**
 * Adapter wrapper that implements the callback interface while navigating to the scorecard
 * date-time editor.
 */
internal class WeltaZoDateTimeCallback : FunctionReferenceImpl, Function0<Any?> {
    constructor(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : super(arity, receiver, owner, name, signature, flags)

    override fun invoke(): Any? {
        val _viewModel = receiver as WeltaZoViewModel
        // No scoring data is read here, so this callback has no early return and sends on every
        // click.
        _viewModel.navigationEvents.send(NavigateWithArgs(ComposeScreens.Scorecard.DateTime(_viewModel.routeArgs.scorecardId)))
        return Unit
    }
}

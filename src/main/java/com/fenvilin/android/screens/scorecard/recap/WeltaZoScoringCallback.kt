package com.fenvilin.android.screens.scorecard.recap

import callbacks.ActionCallback
import com.fenvilin.android.navigation.ComposeScreens
import kotlin.jvm.internal.FunctionReferenceImpl
import scorecard.recap.NavigateWithArgs

/**
 * Adapter wrapper that implements the callback interface while navigating back into scoring for
 * the selected player and hole.
 */
internal class WeltaZoScoringCallback : FunctionReferenceImpl, ActionCallback {
    constructor(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : super(arity, receiver, owner, name, signature, flags)

    override fun invoke(): Any? {
        val _viewModel = receiver as WeltaZoViewModel
        // This is cleared before the navigation event is sent, so anything reacting to that event
        // already sees the recap hidden.
        _viewModel.shouldShowRecap = false
        // Scoring reopens at the player and hole currently selected on the scorecard, read at
        // click time.
        _viewModel.eventChannel.send(NavigateWithArgs(ComposeScreens.Scorecard.Scoring(_viewModel.scoringDataHandler.scorecard.selectedPlayerIndex, _viewModel.scoringDataHandler.scorecard.selectedHole, true)))
        return Unit
    }
}

/*
 * A no-argument callback that turns off the edit-players-completed flag on the bound view model.
 * It then reloads the scorecard and calls updateState and refreshEvent, in that order.
 */
package com.fenvilin.android.screens.scorecard.recap

import kotlin.jvm.internal.FunctionReferenceImpl

internal class WeltaZoScreenContent7_51(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit, FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags) {

    override operator fun invoke() {
        // Any receiver that is not a WeltaZoViewModel makes this cast throw.
        val viewModel = receiver as WeltaZoViewModel
        viewModel.showEditPlayersCompleted = false
        viewModel.reloadScorecard()
        viewModel.updateState()
        viewModel.refreshEvent()
    }
}

/*
 * A no-argument callback that clears the prize error on the bound view model, reloads the
 * scorecard and then calls updateState.
 */
package com.fenvilin.android.screens.scorecard.recap

import kotlin.jvm.internal.FunctionReferenceImpl

internal class WeltaZoScreenContent7_52(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit, FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags) {

    override operator fun invoke() {
        val viewModel = receiver as WeltaZoViewModel
        // The error is cleared before the reload, so updateState never sees the old error
        // alongside the reloaded scorecard.
        viewModel.prizeError = null
        viewModel.reloadScorecard()
        viewModel.updateState()
    }
}

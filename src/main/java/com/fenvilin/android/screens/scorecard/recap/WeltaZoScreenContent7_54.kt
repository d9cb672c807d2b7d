/*
 * A no-argument callback that clears the stored delete-all-round-data result on the bound view
 * model, reloads the scorecard and then calls updateState.
 */
package com.fenvilin.android.screens.scorecard.recap

import kotlin.jvm.internal.FunctionReferenceImpl

internal class WeltaZoScreenContent7_54(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit, FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags) {

    override operator fun invoke() {
        // The bound receiver must be a WeltaZoViewModel, or this cast throws.
        val viewModel = receiver as WeltaZoViewModel
        viewModel.deleteAllRoundDataResult = null
        viewModel.reloadScorecard()
        viewModel.updateState()
    }
}

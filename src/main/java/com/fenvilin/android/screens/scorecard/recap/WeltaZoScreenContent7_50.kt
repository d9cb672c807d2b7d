/*
 * A no-argument callback that clears the edit-players dialog on its bound view model, then calls
 * updateState so the update sees the cleared field.
 */
package com.fenvilin.android.screens.scorecard.recap

import kotlin.jvm.internal.FunctionReferenceImpl

internal class WeltaZoScreenContent7_50(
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
        viewModel.editPlayersDialog = null
        viewModel.updateState()
    }
}

/*
 * A no-argument callback that clears the delete-all-round-data dialog field on the bound view
 * model, then calls updateState so the update sees the cleared field.
 */
package com.fenvilin.android.screens.scorecard.recap

import kotlin.jvm.internal.FunctionReferenceImpl

internal class WeltaZoScreenContent7_53(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit, FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags) {

    override operator fun invoke() {
        val viewModel = receiver as WeltaZoViewModel
        viewModel.deleteAllRoundDataDialog = null
        viewModel.updateState()
    }
}

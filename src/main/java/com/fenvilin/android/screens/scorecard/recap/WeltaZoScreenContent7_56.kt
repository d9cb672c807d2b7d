/*
 * A no-argument callback that sets the delete-round-data-completed flag on the bound view model to
 * false, then calls updateState so the update sees it.
 */
package com.fenvilin.android.screens.scorecard.recap

import kotlin.jvm.internal.FunctionReferenceImpl

internal class WeltaZoScreenContent7_56(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit, FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags) {

    override operator fun invoke() {
        val viewModel = receiver as WeltaZoViewModel
        viewModel.showDeleteRoundDataCompleted = false
        viewModel.updateState()
    }
}

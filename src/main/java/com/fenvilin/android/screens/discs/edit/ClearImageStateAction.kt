/*
 * Bound no-argument callback that closes the edit screen's bottom sheet. It sets the receiver view
 * model's bottomSheetState to null and then calls updateState.
 */
package com.fenvilin.android.screens.discs.edit

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClearImageStateAction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : () -> Unit, FunctionReferenceImpl(
    arity,
    boundReceiver,
    owner,
    name,
    signature,
    flags
) {
    override fun invoke() {
        val viewModel = receiver as CalteVoViewModel
        viewModel.bottomSheetState = null
        viewModel.updateState()
    }
}

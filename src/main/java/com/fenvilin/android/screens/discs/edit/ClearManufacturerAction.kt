/*
 * Bound no-argument callback that drops the chosen manufacturer from the receiver view model and
 * then calls updateState.
 */
package com.fenvilin.android.screens.discs.edit

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClearManufacturerAction(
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
        viewModel.selectedManufacturer = null
        // Both the view model's selection and the disc's manufacturer id are cleared, so the two
        // agree when updateState runs.
        viewModel.disc.manufacturer = null
        viewModel.updateState()
    }
}

/*
 * Bound callback for speed edits that stores the raw text in speedText without parsing it.
 * Validation and conversion to a number wait until the save handler runs.
 */
package com.fenvilin.android.screens.discs.edit

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SpeedChangedCallback(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : (String) -> Unit, FunctionReferenceImpl(
    arity,
    boundReceiver,
    owner,
    name,
    signature,
    flags
) {
    override fun invoke(p0: String) {
        val viewModel = receiver as CalteVoViewModel
        viewModel.speedText = p0
        // Any flight number error is hidden as soon as the user edits this field.
        viewModel.showFlightNumberError = false
        viewModel.updateState()
    }
}

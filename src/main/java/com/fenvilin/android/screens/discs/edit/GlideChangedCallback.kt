/*
 * Bound callback for glide edits that stores the raw text in glideText without parsing it.
 * Validation and conversion to a number wait until the save handler runs.
 */
package com.fenvilin.android.screens.discs.edit

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GlideChangedCallback(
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
        viewModel.glideText = p0
        // Any flight number error is hidden as soon as the user edits this field.
        viewModel.showFlightNumberError = false
        viewModel.updateState()
    }
}

/*
 * Bound callback that stores the chosen stability integer directly in disc.stability, with no
 * range check, and then calls updateState.
 */
package com.fenvilin.android.screens.discs.edit

import kotlin.jvm.internal.FunctionReferenceImpl

internal class StabilityChangedCallback(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : (Int) -> Unit, FunctionReferenceImpl(
    arity,
    boundReceiver,
    owner,
    name,
    signature,
    flags
) {
    override fun invoke(p0: Int) {
        val viewModel = receiver as CalteVoViewModel
        viewModel.disc.stability = p0
        viewModel.updateState()
    }
}

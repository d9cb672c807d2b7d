/*
 * Bound callback that writes edited plastic text straight into disc.plastic, with no parsing or
 * checks, and then calls updateState.
 */
package com.fenvilin.android.screens.discs.edit

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PlasticChangedCallback(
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
        viewModel.disc.plastic = p0
        viewModel.updateState()
    }
}

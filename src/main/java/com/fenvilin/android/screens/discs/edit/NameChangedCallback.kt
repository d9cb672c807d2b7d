/*
 * Bound callback for name edits that writes the text straight into disc.name. It also hides the
 * name error, which the save handler raises again only on a save attempt with an empty name.
 */
package com.fenvilin.android.screens.discs.edit

import kotlin.jvm.internal.FunctionReferenceImpl

internal class NameChangedCallback(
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
        viewModel.disc.name = p0
        viewModel.showNameError = false
        viewModel.updateState()
    }
}

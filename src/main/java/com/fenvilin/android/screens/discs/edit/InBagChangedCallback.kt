/*
 * Bound callback that maps the in-bag selector choice onto the disc's inBag flag and then calls
 * updateState on the receiver view model.
 */
package com.fenvilin.android.screens.discs.edit

import app.discs.selectors.DiscInBagSelectorUiState as DiscInBagSelectorState
import kotlin.jvm.internal.FunctionReferenceImpl

internal class InBagChangedCallback(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : (DiscInBagSelectorState.Selection) -> Unit, FunctionReferenceImpl(
    arity,
    boundReceiver,
    owner,
    name,
    signature,
    flags
) {
    override fun invoke(p0: DiscInBagSelectorState.Selection) {
        val viewModel = receiver as CalteVoViewModel
        // Only Selection.IN_BAG yields true; every other selection stores false.
        viewModel.disc.inBag = p0 == DiscInBagSelectorState.Selection.IN_BAG
        viewModel.updateState()
    }
}

/*
 * Bound callback that takes a manufacturer id from the picker and records it on both the view
 * model and the disc, then calls updateState.
 */
package com.fenvilin.android.screens.discs.edit

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ManufacturerSelectedAction(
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
        // An id with no match in manufacturers leaves selectedManufacturer null, while
        // disc.manufacturer still receives the id.
        viewModel.selectedManufacturer = viewModel.manufacturers.firstOrNull { it.id == p0 }
        viewModel.disc.manufacturer = p0
        viewModel.updateState()
    }
}

/*
 * Bound callback that parses weight text into disc.weight as soon as it is edited. For example,
 * "175" stores 175.0, while empty or unparseable text such as "abc" stores null.
 */
package com.fenvilin.android.screens.discs.edit

import kotlin.jvm.internal.FunctionReferenceImpl

internal class WeightChangedCallback(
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
        viewModel.disc.weight = p0.toDoubleOrNull()
        viewModel.updateState()
    }
}

/*
 * Zero-argument function reference: invoking it casts the receiver to RenteFenViewModel, sets
 * showHelp to true and then calls updateUiState.
 */
package com.fenvilin.android.screens.discs.throwss.measure

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowHelpAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
), () -> Unit {
    override operator fun invoke() {
        (receiver as RenteFenViewModel).also { vm ->
            vm.showHelp = true
            vm.updateUiState()
        }
    }
}

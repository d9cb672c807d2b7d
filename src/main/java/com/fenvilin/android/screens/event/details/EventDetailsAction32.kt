/*
 * Bound no-argument callback that dismisses the confirm dialog. It sets confirmDialog on the view
 * model to null and then calls updateState.
 */
package com.fenvilin.android.screens.event.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class EventDetailsAction32(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function0<Any> {
    override fun invoke(): Any {
        val viewModel = receiver as EventDetailsViewModel
        // updateState runs after the field is cleared, so it reads the cleared value.
        viewModel.confirmDialog = null
        viewModel.updateState()
        return Unit
    }

}

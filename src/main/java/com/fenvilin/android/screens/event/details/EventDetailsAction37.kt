/*
 * Dismisses the full-name dialog without submitting a name. It only clears showFullNameDialog and
 * calls updateState. Unlike the submit path, it leaves isLoading alone and starts no work.
 */
package com.fenvilin.android.screens.event.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class EventDetailsAction37(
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
        viewModel.showFullNameDialog = false
        viewModel.updateState()
        return Unit
    }

}

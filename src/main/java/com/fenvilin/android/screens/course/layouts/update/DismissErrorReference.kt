/*
 * Function reference with no arguments that sets errorDialog to null on its
 * UpdateLayoutDetailsViewModel receiver and then calls updateState, so the state is refreshed
 * after the dialog is cleared.
 */
package com.fenvilin.android.screens.course.layouts.update

import kotlin.jvm.internal.FunctionReferenceImpl

internal class DismissErrorReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Unit> {
    override fun invoke() {
        val viewModel = receiver as UpdateLayoutDetailsViewModel
        viewModel.errorDialog = null
        viewModel.updateState()
    }
}

/*
 * Function reference with no arguments whose invoke goes through submitLayout to
 * onSubmitLayoutClicked on its receiver. That receiver must be an UpdateLayoutDetailsViewModel for
 * the cast to succeed.
 */
package com.fenvilin.android.screens.course.layouts.update

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SubmitLayoutReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Unit> {
    fun submitLayout() {
        val viewModel = receiver as UpdateLayoutDetailsViewModel
        viewModel.onSubmitLayoutClicked()
    }

    override fun invoke() {
        submitLayout()
    }
}

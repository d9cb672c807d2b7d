/*
 * Function reference taking a string that stores it as layoutDescription on its
 * UpdateLayoutDetailsViewModel receiver. It then calls updateState, which runs only after the new
 * description is in place.
 */
package com.fenvilin.android.screens.course.layouts.update

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SetLayoutDetailsReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<String, Unit> {
    override fun invoke(p0: String) {
        val viewModel = receiver as UpdateLayoutDetailsViewModel
        viewModel.layoutDescription = p0
        viewModel.updateState()
    }
}

/*
 * Function reference taking a string that stores it as layoutName on its
 * UpdateLayoutDetailsViewModel receiver. It then calls updateState, which runs only after the new
 * name is in place.
 */
package com.fenvilin.android.screens.course.layouts.update

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SetLayoutNameReference(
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
        viewModel.layoutName = p0
        viewModel.updateState()
    }
}

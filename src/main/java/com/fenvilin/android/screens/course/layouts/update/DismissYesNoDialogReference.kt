/*
 * Closes the yes/no dialog, such as the ambassador lockout dialog from
 * UpdateLayoutClickedReference, by nulling yesNoDialogState and publishing state.
 */
package com.fenvilin.android.screens.course.layouts.update

import kotlin.jvm.internal.FunctionReferenceImpl

class DismissYesNoDialogReference(
    p: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    f: Int
) : FunctionReferenceImpl(p, receiver, owner, name, signature, f), (String) -> Unit {
    override fun invoke(p1: String) {
        val viewModel = this.receiver as UpdateLayoutsViewModel
        viewModel.yesNoDialogState = null
        viewModel.publishState()
    }
}

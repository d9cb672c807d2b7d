/*
 * Handles dismissal of the layout edit-options dialog by nulling editLayoutDialogState and
 * publishing. layoutIdForEdit is left as it was.
 */
package com.fenvilin.android.screens.course.layouts.update

import kotlin.jvm.internal.FunctionReferenceImpl

class EditLayoutDialogDismissedReference(
    p: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    f: Int
) : FunctionReferenceImpl(p, receiver, owner, name, signature, f), () -> Unit {
    override fun invoke() {
        val viewModel = this.receiver as UpdateLayoutsViewModel
        viewModel.editLayoutDialogState = null
        viewModel.publishState()
    }
}

/*
 * Dismisses the account-required dialog by nulling its state on the bound view model and
 * publishing. The next published state then carries no such dialog.
 */
package com.fenvilin.android.screens.course.layouts.update

import kotlin.jvm.internal.FunctionReferenceImpl

class DismissAccountRequiredReference(
    p: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    f: Int
) : FunctionReferenceImpl(p, receiver, owner, name, signature, f), () -> Unit {
    override fun invoke() {
        val viewModel = this.receiver as UpdateLayoutsViewModel
        viewModel.accountRequiredDialogState = null
        viewModel.publishState()
    }
}

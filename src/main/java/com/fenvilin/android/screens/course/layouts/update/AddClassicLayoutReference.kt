/*
 * Bound to the view model, it opens the confirm-add-classic dialog by setting its flag and
 * publishing state. The dialog's confirm and dismiss references later clear that flag.
 */
package com.fenvilin.android.screens.course.layouts.update

import kotlin.jvm.internal.FunctionReferenceImpl

class AddClassicLayoutReference(
    p: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    f: Int
) : FunctionReferenceImpl(p, receiver, owner, name, signature, f), () -> Unit {
    override fun invoke() {
        val viewModel = this.receiver as UpdateLayoutsViewModel
        viewModel.showConfirmAddClassicLayoutDialog = true
        viewModel.publishState()
    }
}

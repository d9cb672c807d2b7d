/*
 * Closes the confirm-add-classic dialog without adding anything. It clears the flag that
 * AddClassicLayoutReference set, publishes state and sends no event.
 */
package com.fenvilin.android.screens.course.layouts.update

import kotlin.jvm.internal.FunctionReferenceImpl

class DismissConfirmAddClassicReference(
    p: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    f: Int
) : FunctionReferenceImpl(p, receiver, owner, name, signature, f), () -> Unit {
    override fun invoke() {
        val viewModel = this.receiver as UpdateLayoutsViewModel
        viewModel.showConfirmAddClassicLayoutDialog = false
        viewModel.publishState()
    }
}

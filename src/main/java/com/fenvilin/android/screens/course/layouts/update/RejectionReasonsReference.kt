/*
 * Sends the RejectionReasonsEvent object on the view model's events channel, and
 * NavigationEventHandler answers it by opening a help announcement. No state changes and nothing
 * is published.
 */
package com.fenvilin.android.screens.course.layouts.update

import kotlin.jvm.internal.FunctionReferenceImpl
import updatelayouts.RejectionReasonsEvent

class RejectionReasonsReference(
    p: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    f: Int
) : FunctionReferenceImpl(p, receiver, owner, name, signature, f), () -> Unit {
    override fun invoke() {
        val viewModel = this.receiver as UpdateLayoutsViewModel
        viewModel.events.send(RejectionReasonsEvent)
    }
}

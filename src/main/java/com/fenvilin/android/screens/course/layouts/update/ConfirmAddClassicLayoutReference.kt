/*
 * Confirms adding a classic layout. It hides the confirm dialog, publishes state, then sends an
 * AddClassicLayoutEvent carrying the course id from the view model's args. NavigationEventHandler
 * turns that event into navigation to the add-classic screen.
 */
package com.fenvilin.android.screens.course.layouts.update

import kotlin.jvm.internal.FunctionReferenceImpl
import updatelayouts.AddClassicLayoutEvent

class ConfirmAddClassicLayoutReference(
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
        viewModel.publishState()
        viewModel.events.send(AddClassicLayoutEvent(viewModel.args.courseId))
    }
}

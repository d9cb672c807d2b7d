/*
 * Wraps the given MixpanelEventSource in a ShowAccountRequiredEvent and sends it on the view
 * model's events. NavigationEventHandler then calls showAccountRequired with that source. Unlike
 * the secondary reference, it uses the non-Alt event.
 */
package com.fenvilin.android.screens.course.layouts.update

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import kotlin.jvm.internal.FunctionReferenceImpl
import updatelayouts.ShowAccountRequiredEvent

class ShowAccountRequiredPrimaryReference(
    p: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    f: Int
) : FunctionReferenceImpl(p, receiver, owner, name, signature, f), (MixpanelEventSource) -> Unit {
    override fun invoke(p1: MixpanelEventSource) {
        val viewModel = this.receiver as UpdateLayoutsViewModel
        viewModel.events.send(ShowAccountRequiredEvent(p1))
    }
}

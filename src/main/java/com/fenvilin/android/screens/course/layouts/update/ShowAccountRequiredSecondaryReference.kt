/*
 * Sends a ShowAccountRequiredAltEvent carrying the given MixpanelEventSource.
 * NavigationEventHandler then shows the alternate prompt through showAccountRequiredAlt rather
 * than showAccountRequired. The view model's state is left untouched.
 */
package com.fenvilin.android.screens.course.layouts.update

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import kotlin.jvm.internal.FunctionReferenceImpl
import updatelayouts.ShowAccountRequiredAltEvent

class ShowAccountRequiredSecondaryReference(
    p: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    f: Int
) : FunctionReferenceImpl(p, receiver, owner, name, signature, f), (MixpanelEventSource) -> Unit {
    override fun invoke(p1: MixpanelEventSource) {
        val viewModel = this.receiver as UpdateLayoutsViewModel
        viewModel.events.send(ShowAccountRequiredAltEvent(p1))
    }
}

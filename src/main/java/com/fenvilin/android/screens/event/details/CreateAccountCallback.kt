/*
 * Starts account creation by sending ToCreateAccount on scorecardChannel, carrying the source p1
 * unchanged. It reads no other view model state.
 */
package com.fenvilin.android.screens.event.details

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import app.eventdetails2.ToCreateAccount
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CreateAccountCallback(
    arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(
    arity,
    boundReceiver,
    owner,
    name,
    signature,
    flags
), (MixpanelEventSource) -> Unit {
    override fun invoke(p1: MixpanelEventSource) {
        (receiver as EventDetailsViewModel).scorecardChannel.send(ToCreateAccount(p1))
    }
}

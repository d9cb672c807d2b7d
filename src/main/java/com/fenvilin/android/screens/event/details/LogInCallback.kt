package com.fenvilin.android.screens.event.details

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import app.eventdetails2.ToLogIn
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LogInCallback(
    arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(
    arity,
    boundReceiver,
    owner,
    name,
    signature,
    flags
), (MixpanelEventSource) -> Unit {
    /**
     * Same as CreateAccountCallback but emits ToLogIn. The source is forwarded unchanged and no
     * state changes.
     */
    override fun invoke(p1: MixpanelEventSource) {
        (receiver as EventDetailsViewModel).scorecardChannel.send(ToLogIn(p1))
    }
}

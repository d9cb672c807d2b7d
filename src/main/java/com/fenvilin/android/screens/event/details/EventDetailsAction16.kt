/*
 * Sends an OpenWebsite effect for the event's website URL when the no-argument callback fires.
 */
package com.fenvilin.android.screens.event.details

import eventeffects.OpenWebsite
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EventDetailsAction16(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    () -> Unit {
    override fun invoke(): Unit = (receiver as EventDetailsViewModel).run {
        // Nothing is sent if the event or its website URL is null.
        event?.websiteUrl?.let { effects.send(OpenWebsite(it)) }
    }
}

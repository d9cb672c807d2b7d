/*
 * Sends an OpenMap effect carrying the event's externalUrl when the no-argument callback fires.
 */
package com.fenvilin.android.screens.event.details

import eventeffects.OpenMap
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EventDetailsAction17(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    () -> Unit {
    override fun invoke(): Unit = (receiver as EventDetailsViewModel).run {
        // A null event or null externalUrl makes the call a no-op.
        event?.externalUrl?.let { effects.send(OpenMap(it)) }
    }
}

/*
 * Wraps the integer p1 in a PendingCallback and sends it on scorecardChannel, without checking any
 * view model state.
 */
package com.fenvilin.android.screens.event.details

import destinations.PendingCallback
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PendingIntCallback(
    arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(
    arity,
    boundReceiver,
    owner,
    name,
    signature,
    flags
), (Int) -> Unit {
    override fun invoke(p1: Int) {
        (receiver as EventDetailsViewModel).scorecardChannel.send(PendingCallback(p1))
    }
}

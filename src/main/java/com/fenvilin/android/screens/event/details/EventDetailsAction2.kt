/*
 * Retries loading: clears the stored load error on the bound EventDetailsViewModel and publishes
 * that state before calling load again.
 */
package com.fenvilin.android.screens.event.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class EventDetailsAction2(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    () -> Unit {
    override fun invoke(): Unit = (receiver as EventDetailsViewModel).run {
        loadError = null; updateState(); load()
    }
}

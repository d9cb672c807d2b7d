package com.fenvilin.android.screens.discs.throwss.measure

import kotlin.jvm.internal.FunctionReferenceImpl

internal class StartLocationUpdatesAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
), () -> Unit {
    /**
     * The receiver must be a RenteFenViewModel; any other receiver throws ClassCastException
     * here.
     */
    override operator fun invoke() {
        (receiver as RenteFenViewModel).startLocationUpdates()
    }
}

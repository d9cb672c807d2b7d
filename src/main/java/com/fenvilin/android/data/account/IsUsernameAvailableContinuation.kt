package com.fenvilin.android.data.account

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds isUsernameAvailable's state while it is suspended.
 */
internal class IsUsernameAvailableContinuation(
    private val handler: AccountHandlerImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit and keeps the low bits, which hold the resume point.
        this.label = label or Integer.MIN_VALUE
        return handler.isUsernameAvailable(null, this)
    }
}

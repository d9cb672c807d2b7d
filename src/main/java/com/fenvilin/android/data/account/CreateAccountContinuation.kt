/*
 * Holds the state of a suspended createAccount call. result keeps the value delivered on resume,
 * label keeps the step, and l0 to l3 hold four saved values. Each resume re-enters
 * handler.createAccount with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package com.fenvilin.android.data.account

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CreateAccountContinuation(
    private val handler: AccountHandlerImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    /**
     * l0 through l3 are untyped slots for values that must outlive the suspension.
     */
    var l0: Any? = null
    var l1: Any? = null
    var l2: Any? = null
    var l3: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Integer.MIN_VALUE
        // The five value arguments are null, and only the continuation slot carries this object
        // into the call.
        return (handler::createAccount as (Any?, Any?, Any?, Any?, Any?, Continuation<Any?>) -> Any?)(null, null, null, null, null, this)
    }
}

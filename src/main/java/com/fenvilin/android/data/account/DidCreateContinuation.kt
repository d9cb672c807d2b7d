@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package com.fenvilin.android.data.account

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds didCreate's state while suspended; l0 to l2 keep three saved values.
 */
internal class DidCreateContinuation(
    private val handler: AccountHandlerImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var l0: Any? = null
    var l1: Any? = null
    var l2: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Integer.MIN_VALUE
        // Re-enters didCreate with this continuation as the last argument.
        return (handler::didCreate as (Any?, Any?, Continuation<Any?>) -> Any?)(null, null, this)
    }

}

/*
 * Resumes the String overload of handler.requestPasswordReset. The typed local reference picks
 * that overload before it is cast to the untyped form, which takes this object as continuation and
 * returns the call's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package com.fenvilin.android.data.account

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class RequestPasswordReset2Continuation(
    private val handler: AccountHandlerImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = label or Integer.MIN_VALUE
        val reset: suspend (String) -> Any? = handler::requestPasswordReset
        return (reset as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}

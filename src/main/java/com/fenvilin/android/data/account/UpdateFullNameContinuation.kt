/*
 * Stores the value delivered on resume, sets the top bit of label and calls handler.updateFullName
 * again with this object as continuation, returning that call's result unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package com.fenvilin.android.data.account

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class UpdateFullNameContinuation(
    private val handler: AccountHandlerImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = label or Integer.MIN_VALUE
        return (handler::updateFullName as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}

/*
 * Lets handler.logOut resume after a suspension. The delivered value goes to result, label gets
 * its top bit set, and logOut is called again with this object while l0 keeps one value meanwhile.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package com.fenvilin.android.data.account

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LogOutContinuation(
    private val handler: AccountHandlerImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var l0: Any? = null


    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = label or Integer.MIN_VALUE
        return (handler::logOut as (Continuation<Any?>) -> Any?)(this)
    }
}

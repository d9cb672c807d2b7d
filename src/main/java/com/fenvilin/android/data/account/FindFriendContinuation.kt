/*
 * Turns the value delivered by a finished lookup into a ParseCloudResponse. A ParseAccount becomes
 * Success, and a ParseException carried by the result becomes Error holding that exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package com.fenvilin.android.data.account

import com.parse.ParseException
import com.fenvilin.android.data.parse.base.ParseCloudResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FindFriendContinuation(
    private val handler: AccountHandlerImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = label or Integer.MIN_VALUE
        try {
            // getOrThrow rethrows a failure, but only ParseException is caught. Other exceptions,
            // and a failed cast for a value that is not a ParseAccount, propagate to the caller.
            val user = result.getOrThrow() as ParseAccount
            return ParseCloudResponse.Success<Any?>(user)
        } catch(e: ParseException) {
            return ParseCloudResponse.Error<Any?>(e)
        }
    }
}

/*
 * Carries the paused state of CourseEventsApiImpl.getEvents. On resumption it stores the result,
 * flags label with the sign bit and runs getEvents again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenvilin.android.networking.api.events.course

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CourseEventsApiImplGetEventsContinuation(private val api: CourseEventsApiImpl, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null
    var savedKey: String? = null

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        this.result = result
        // ORing in Int.MIN_VALUE keeps the step number, so label 2 reads as Int.MIN_VALUE + 2.
        this.label = label or Int.MIN_VALUE
        // Re-enters the suspend function with this continuation as its saved state.
        return (CourseEventsApiImpl::getEvents as (CourseEventsApiImpl, Any?, Int, Int, Continuation<Any?>) -> Any?)(api, null, 0, 0, this)
    }
}

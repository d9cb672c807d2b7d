/*
 * Keeps the paused state of CourseEventPagingSource.load. When the awaited work finishes,
 * invokeSuspend records its outcome, tags label and calls load again with this object so that load
 * can resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenvilin.android.networking.api.events.course

import com.fenvilin.android.networking.api.course.CourseEventPagingSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CourseEventPagingSourceLoadContinuation(private val pagingSource: CourseEventPagingSource, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    /**
     * Step index into load; this class only ever ORs the top bit into it.
     */
    var label: Int = 0
    var result: Any? = null
    var savedPage: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        this.result = result
        // Label 1 becomes Int.MIN_VALUE + 1: the step stays in the low bits, and the sign bit
        // marks the call as a resume.
        this.label = label or Int.MIN_VALUE
        // Re-enters the suspend function with this continuation as its saved state.
        return (CourseEventPagingSource::load as (CourseEventPagingSource, Any?, Continuation<Any?>) -> Any?)(pagingSource, null, this)
    }
}

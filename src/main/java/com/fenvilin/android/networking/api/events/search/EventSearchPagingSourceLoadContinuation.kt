/*
 * Holds the paused state of EventSearchPagingSource.load between suspensions. invokeSuspend saves
 * the incoming result, sets the sign bit on label and calls load again on pagingSource with this
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenvilin.android.networking.api.events.search

import com.fenvilin.android.networking.api.events.models.EventSearchPagingSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EventSearchPagingSourceLoadContinuation(private val pagingSource: EventSearchPagingSource, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    /**
     * Resume step for load; setting the sign bit leaves the low step bits intact.
     */
    var label: Int = 0
    var result: Any? = null
    var savedSource: EventSearchPagingSource? = null
    var savedPage: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        // Re-enters the suspend function with this continuation as its saved state.
        return (EventSearchPagingSource::load as (EventSearchPagingSource, Any?, Continuation<Any?>) -> Any?)(pagingSource, null, this)
    }
}

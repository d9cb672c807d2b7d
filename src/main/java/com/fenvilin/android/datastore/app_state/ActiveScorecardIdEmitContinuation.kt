/*
 * Suspension frame for emitting Int? values to a collector. When resumed, it stores the outcome,
 * sets the sign bit of label and calls emit again with a null value, passing itself as the
 * continuation.
 */
package com.fenvilin.android.datastore.app_state

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ActiveScorecardIdEmitContinuation(
    private val collector: FlowCollector<Int?>,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var result: Result<Any?>? = null
    /**
     * Holds the resume point. Once any resume has set the sign bit, this value reads as negative.
     */
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flag the resumed call so the state machine reuses this continuation
        label = label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package com.fenvilin.android.datastore.general

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation that resumes the emit of the mapped flow's collector.
class GetShowEventImagesFlowEmitContinuation(
    val collector: FlowCollector<Any?>,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    /**
     * Starts at zero for a first call; the sign bit is added on resumption.
     */
    var label = 0
    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`.value
        // The sign bit marks the call as a resumption.
        this.label = this.label or Integer.MIN_VALUE
        // Passing this object back lets emit continue from its saved label and result.
        return (collector::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package com.fenvilin.android.datastore.general

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation that resumes the emit of the mapped flow's collector.
class HasShownPracticePuttingInfoDialogEmitContinuation(
    val collector: FlowCollector<Any?>,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    /**
     * Zero means a first call; invokeSuspend sets the sign bit before re-entering emit.
     */
    var label = 0
    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`.value
        // The sign bit marks the call as a resumption.
        this.label = this.label or Integer.MIN_VALUE
        // Handing this object back lets emit resume from the saved label and result.
        return (collector::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}

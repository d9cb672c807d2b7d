/*
 * Keeps the state of a suspended checkIsStepCountingEnabled call on GoogleFitManagerImpl and, on
 * resume, stores the raw result, sets label's sign bit and calls checkIsStepCountingEnabled again
 * with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenvilin.android.managers.steps

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CheckIsStepCountingEnabledContinuation(private val owner: GoogleFitManagerImpl, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var manager: GoogleFitManagerImpl? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Integer.MIN_VALUE
        return owner.checkIsStepCountingEnabled(this)
    }
}

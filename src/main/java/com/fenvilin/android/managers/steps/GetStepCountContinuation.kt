/*
 * Keeps the state of a suspended GoogleFitManagerImpl.getStepCount call, including manager and
 * scorecard fields. On resume it stores the raw result, sets label's sign bit and re-enters
 * getStepCount with a null first argument, leaving the fields to carry the call's data.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenvilin.android.managers.steps

import com.fenvilin.android.data.scorecard.Scorecard
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetStepCountContinuation(private val owner: GoogleFitManagerImpl, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var manager: GoogleFitManagerImpl? = null
    var scorecard: Scorecard? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Integer.MIN_VALUE
        return owner.getStepCount(null, this)
    }
}

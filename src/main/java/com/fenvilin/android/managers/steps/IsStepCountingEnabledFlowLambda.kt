/*
 * Runs one round: asks GoogleFitManagerImpl whether step counting is enabled, passes the answer to
 * a on the Pe.d_2 given to invoke, then waits 1000 ms and finishes; the lambda itself does not
 * repeat. invokeSuspend is a state machine keyed by label, and each suspending call stores its
 * next step in label before running, so a resume lands on the right branch. Besides label,
 * collector is the only state kept across suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.fenvilin.android.managers.steps

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.delay

internal class IsStepCountingEnabledFlowLambda(private val manager: GoogleFitManagerImpl, completion: Continuation<Any?>?) : SuspendLambda(2, completion), (Pe.d_2, Continuation<Unit>) -> Any? {
    var label: Int = 0
    private var collector: Any? = null

    override fun create(`value`: Any?, completion: Continuation<*>): Continuation<Unit> {
        val isStepCountingEnabledFlowLambda = IsStepCountingEnabledFlowLambda(manager, completion as Continuation<Any?>)
        isStepCountingEnabledFlowLambda.collector = `value`
        return isStepCountingEnabledFlowLambda
    }

    override operator fun invoke(p1: Pe.d_2, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as IsStepCountingEnabledFlowLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        var value: Any? = result.value
        val state = label
        // The do-while(false) block lets a resume after the emit break straight to the delay,
        // skipping both the check and the emit.
        emitted@ do {
            val collector: Pe.d_2
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            // Labels outside 0 to 3 cannot have been set by a run begun through
                            // invoke.
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.throwOnFailure()
                        return Unit
                    }
                    result.throwOnFailure()
                    break@emitted
                }
                collector = this.collector as Pe.d_2
                result.throwOnFailure()
            } else {
                result.throwOnFailure()
                collector = this.collector as Pe.d_2
                this.collector = collector
                label = 1
                // If the check returns without suspending, its value is used directly below;
                // otherwise the resume in state 1 brings it back through result.
                value = manager.checkIsStepCountingEnabled(this)
                if (value === suspended) {
                    return suspended
                }
            }
            this.collector = null
            label = 2
            if (collector.a(value, this) === suspended) {
                return suspended
            }
        } while (false)
        label = 3
        // delay is invoked with this lambda as its continuation
        val delayFunction: suspend (Long) -> Unit = ::delay
        if ((delayFunction as (Long, Continuation<Unit>) -> Any?).invoke(1000L, this) === suspended) {
            return suspended
        }
        return Unit
    }
}

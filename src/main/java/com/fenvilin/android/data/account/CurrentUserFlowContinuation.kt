/*
 * Polls ParseAccount.getCurrent() as a hand-driven state machine inside a suspend block that takes
 * a FlowCollector. create binds a fresh instance to the collector, invoke starts it, and
 * invokeSuspend moves between emitting and waiting according to label. Before each possible
 * suspension it saves the collector in l0 so that a later resume can pick it up. The loop has no
 * exit of its own and ends only when emit or delay throws, for example on cancellation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package com.fenvilin.android.data.account

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Emits the current account right away and then again every five seconds.
internal class CurrentUserFlowContinuation(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion), Function2<FlowCollector<ParseAccount?>, Continuation<Unit>, Any?> {
    /**
     * Holds the collector between steps. create puts it here, and every step writes it again
     * before it may suspend.
     */
    private var l0: Any? = null

    /**
     * 0 means not started, 1 means an emit is pending and 2 means a delay is pending. Any other
     * value is rejected with an IllegalStateException.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val continuation = CurrentUserFlowContinuation(2, completion as Continuation<Any?>)
        continuation.l0 = value
        return continuation
    }

    /**
     * Builds a fresh instance for this collector and runs its first step at once.
     * COROUTINE_SUSPENDED is returned afterwards, and an exception from that step still propagates
     * out of this call.
     */
    override fun invoke(collector: FlowCollector<ParseAccount?>, completion: Continuation<Unit>): Any? {
        (create(collector, completion) as CurrentUserFlowContinuation).invokeSuspend(Result.success(Unit))
        return COROUTINE_SUSPENDED
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        val collector: FlowCollector<ParseAccount?>
        // Rethrows a failure delivered on resume, such as a cancellation, before any state is
        // read.
        `$result`.getOrThrow()
        when (label) {
            // Label 0 is the first run and label 2 is a resume after the five-second wait. Both
            // emit the current account next.
            0, 2 -> {
                collector = this.l0 as FlowCollector<ParseAccount?>

                this.l0 = collector
                // Label is set before emit, so a resume from emit lands in the branch that goes on
                // to wait.
                label = 1
                if ((collector::emit as (Any?, Continuation<Any?>) -> Any?)(
                        ParseAccount.getCurrent(),
                        this
                    ) === COROUTINE_SUSPENDED
                ) return COROUTINE_SUSPENDED
            }

            // Resumed after an emit finished: only the collector is restored, and control falls
            // into the loop to wait.
            1 -> {
                collector = this.l0 as FlowCollector<ParseAccount?>
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        // Each turn waits and then emits. From a start at label 0, it emits, suspends in delay at
        // label 2, and emits again on resume. If emit completes without suspending, it loops
        // straight to the next delay.
        while (true) {
            val pollInterval = 5.toDuration(DurationUnit.SECONDS)
            this.l0 = collector
            this.label = 2
            // delay is taken as a function reference so it can be invoked with this object as its
            // continuation.
            val wait: suspend (Duration) -> Unit = ::delay
            if ((wait as (Any?, Continuation<Any?>) -> Any?)(pollInterval, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            this.l0 = collector
            label = 1
            if ((collector::emit as (Any?, Continuation<Any?>) -> Any?)(
                    ParseAccount.getCurrent(),
                    this
                ) === COROUTINE_SUSPENDED
            ) {
                return COROUTINE_SUSPENDED
            }
        }

    }
}

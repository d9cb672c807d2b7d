/*
 * Clears every entry of a MutablePreferences object inside a two-argument suspend lambda. invoke
 * builds a fresh instance bound to the preferences through create and runs its body at once, so
 * one call finishes without suspending and always returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.fenvilin.android.datastore.tooltip

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

internal class TooltipDataStoreImplClearDataStoreLambda(completion: Continuation<Any?>?) :
    SuspendLambda(2, completion),
    (MutablePreferences, Continuation<Unit>) -> Any? {
    /**
     * Holds the MutablePreferences handed to create; it is only read back, after a cast, by
     * invokeSuspend.
     */
    private var preferences: Any? = null

    override fun create(
        `value`: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> =
        TooltipDataStoreImplClearDataStoreLambda(completion as Continuation<Any?>).apply {
            preferences = `value`
        }

    override operator fun invoke(p1: MutablePreferences, p2: Continuation<Unit>): Any? {
        (create(p1, p2) as TooltipDataStoreImplClearDataStoreLambda).invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any {
        result.throwOnFailure()
        (preferences as MutablePreferences).clear()
        return Unit
    }
}

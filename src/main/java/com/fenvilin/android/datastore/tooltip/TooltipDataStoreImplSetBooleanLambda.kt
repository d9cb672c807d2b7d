/*
 * Writes false under a fixed Preferences key inside a two-argument suspend lambda over
 * MutablePreferences. The key comes from the constructor and is passed on to every copy made by
 * create, while the preferences object arrives per call. invoke builds such a copy and runs its
 * body at once, returning Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.fenvilin.android.datastore.tooltip

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

internal class TooltipDataStoreImplSetBooleanLambda(private val key: Preferences.Key<Boolean>, completion: Continuation<Any?>?) : SuspendLambda(2, completion), (MutablePreferences, Continuation<Unit>) -> Any? {
    private var preferences: Any? = null

    override fun create(`value`: Any?, completion: Continuation<*>): Continuation<Unit> {
        val tooltipDataStoreImplSetBooleanLambda = TooltipDataStoreImplSetBooleanLambda(key, completion as Continuation<Any?>)
        tooltipDataStoreImplSetBooleanLambda.preferences = `value`
        return tooltipDataStoreImplSetBooleanLambda
    }

    override operator fun invoke(p1: MutablePreferences, p2: Continuation<Unit>): Any? {
        (create(p1, p2) as TooltipDataStoreImplSetBooleanLambda).invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        (preferences as MutablePreferences)[key] = false
        return Unit
    }
}

/*
 * Holds the state of a suspended TooltipDataStoreImpl.getBoolean call and re-enters getBoolean
 * with itself as the continuation when resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenvilin.android.datastore.tooltip

import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class TooltipDataStoreImplGetBooleanContinuation(private val store: TooltipDataStoreImpl, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var key: Preferences.Key<Boolean>? = null
    var defaultValue: Boolean = false
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit of label while keeping its lower bits; the null and false passed next
        // mean the key and defaultValue fields carry the real values.
        label = label or Integer.MIN_VALUE
        return store.getBoolean(null, false, this)
    }
}

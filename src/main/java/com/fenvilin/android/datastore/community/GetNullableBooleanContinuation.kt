/*
 * Suspension frame for store.getNullableBoolean. It keeps the key between suspensions, and on
 * resume it records the outcome, sets the sign bit of label and calls getNullableBoolean again
 * with itself.
 */
package com.fenvilin.android.datastore.community

import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetNullableBooleanContinuation(
    private val store: CommunityDataStore,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    /**
     * The key outlives a suspension here, so the read can finish against the same preference.
     */
    var key: Preferences.Key<Boolean>? = null
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flag the resumed call so the state machine reuses this continuation
        label = label or Int.MIN_VALUE
        return store.getNullableBoolean(null, this)
    }
}

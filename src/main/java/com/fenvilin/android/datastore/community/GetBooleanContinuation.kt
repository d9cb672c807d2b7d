/*
 * Suspension frame for store.getBoolean. On resume it records the outcome, sets the sign bit of
 * label and calls getBoolean again with itself, so the call can carry on from the saved label and
 * fields.
 */
package com.fenvilin.android.datastore.community

import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetBooleanContinuation(
    private val store: CommunityDataStore,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    /**
     * Together with defaultValue, this keeps the caller's key and fallback across a suspension.
     */
    var key: Preferences.Key<Boolean>? = null
    var defaultValue = false
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flag the resumed call so the state machine reuses this continuation
        label = label or Int.MIN_VALUE
        return store.getBoolean(null, false, this)
    }
}

/*
 * Suspension frame for store.getCheckedCommunitySteps. It keeps two sets across suspensions, and
 * on resume it sets the sign bit of label and calls the function again with itself.
 */
package com.fenvilin.android.datastore.community

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetCheckedCommunityStepsContinuation(
    private val store: CommunityDataStore,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var result: Any? = null
    var steps: Set<*>? = null
    var checked: Set<*>? = null
    var previous: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Unlike the other frames, the resume outcome is stored in previous; the result field is
        // not touched here.
        previous = result
        // Flag the resumed call so the state machine reuses this continuation
        label = label or Int.MIN_VALUE
        return store.getCheckedCommunitySteps(this)
    }
}

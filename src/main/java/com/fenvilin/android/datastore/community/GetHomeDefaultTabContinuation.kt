/*
 * Suspension frame for store.getHomeDefaultTab. It keeps the receiver and a tab value between
 * suspensions, and on resume it records the outcome, sets the sign bit of label and calls
 * getHomeDefaultTab again with itself.
 */
package com.fenvilin.android.datastore.community

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetHomeDefaultTabContinuation(
    private val store: CommunityDataStore,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var receiver: CommunityDataStore? = null
    var tab: Any? = null
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flag the resumed call so the state machine reuses this continuation
        label = label or Int.MIN_VALUE
        return store.getHomeDefaultTab(this)
    }
}

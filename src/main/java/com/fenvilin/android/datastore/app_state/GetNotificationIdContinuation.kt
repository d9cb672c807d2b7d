package com.fenvilin.android.datastore.app_state

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Suspension frame for store.getNotificationId. Between suspensions it keeps the receiver, two
 * IntRef holders and the last result. On resume it sets the sign bit of label and calls
 * getNotificationId again with itself, so the function can carry on from the saved label.
 */
internal class GetNotificationIdContinuation(
    private val store: AppStateDataStoreImpl,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var receiver: Any? = null
    /**
     * IntRef holders let an Int be shared with GetNotificationIdLambda, which reads element at
     * write time.
     */
    var idRef: Ref.IntRef? = null
    var nextIdRef: Ref.IntRef? = null
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flag the resumed call so the state machine reuses this continuation
        label = label or Int.MIN_VALUE
        return store.getNotificationId(this)
    }
}

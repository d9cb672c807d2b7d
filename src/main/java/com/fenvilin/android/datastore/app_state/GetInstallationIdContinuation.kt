/*
 * Suspension frame for store.getInstallationId. Between suspensions it keeps the receiver, two
 * String ref holders and the last result. On resume it sets the sign bit of label and calls
 * getInstallationId again with itself, so the function can carry on from the saved label.
 */
package com.fenvilin.android.datastore.app_state

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

internal class GetInstallationIdContinuation(
    private val store: AppStateDataStoreImpl,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var receiver: Any? = null
    /**
     * Ref holders let a String be shared with an edit callback such as GetInstallationIdLambda,
     * which reads element only when the edit runs.
     */
    var idRef: Ref.ObjectRef<String>? = null
    var newIdRef: Ref.ObjectRef<String>? = null
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flag the resumed call so the state machine reuses this continuation
        label = label or Int.MIN_VALUE
        return store.getInstallationId(this)
    }
}

/*
 * Holds the suspended state of GeneralPreferencesDataStoreImpl.hasRunInitialBrazeSetup: on
 * resumption it stores the delivered outcome, sets the label's sign bit and calls that method
 * again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package com.fenvilin.android.datastore.general

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation that resumes GeneralPreferencesDataStoreImpl.hasRunInitialBrazeSetup.
internal class HasRunInitialBrazeSetupContinuation(
    val outer: GeneralPreferencesDataStoreImpl,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var spilledKeys: GeneralPreferencesDataStoreImpl? = null
    var result: Any? = null
    var label = 0
    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`.value
        // The sign bit marks the call as a resumption.
        this.label = this.label or Integer.MIN_VALUE
        // Passing this object back lets the method read the saved result and label and continue
        // from there instead of starting over.
        return (outer::hasRunInitialBrazeSetup as (Continuation<Any?>) -> Any?)(this)
    }
}

/*
 * Links the current account through the cloud function linkToPdgaNumber and then fetches the
 * current account again. Step 0 sends the call and may suspend, and a resume checks the call's
 * result before going on to the fetch. It returns null on success, or the ParseException thrown by
 * the call or the fetch, so callers test the return value rather than catch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package com.fenvilin.android.data.account

import com.parse.ParseException
import com.parse.coroutines.callCloudFunction
import java.util.HashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LinkPDGANumberContinuation(
    private val handler: AccountHandlerImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var l0: Any? = null


    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Integer.MIN_VALUE
        return try {
            if ((this.label and Integer.MAX_VALUE) == 0) {
                // The step bit is set before the call so that a resume takes the else branch. For
                // example, MIN_VALUE or 1 masks back to 1.
                this.label = this.label or 1
                val params: HashMap<String, Any?> = HashMap()
                params["pdgaNumber"] = 0
                val call: suspend (String, Map<String, Any?>) -> Any? = ::callCloudFunction
                val callResult = (call as (String, Map<String, Any?>, Continuation<Any?>) -> Any?)(
                    "linkToPdgaNumber",
                    params,
                    this
                )
                // While the cloud call is in flight, the suspension marker goes up and the method
                // resumes later in the else branch.
                if (callResult === COROUTINE_SUSPENDED) return callResult
            } else {
                // On resume a failed call is rethrown here: a ParseException lands in the catch,
                // and other exceptions propagate.
                result.getOrThrow()
            }

            // Runs only when a current account exists. A ParseException from this fetch is
            // returned just like one from the call.
            ParseAccount.getCurrent()?.fetch<ParseAccount>()
            null
        } catch (e: ParseException) {
            e
        }
    }

}

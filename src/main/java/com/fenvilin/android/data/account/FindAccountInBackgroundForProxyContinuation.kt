/*
 * Looks up a user through a ParseQuery and wraps the outcome in a ParseCloudResponse. Each call
 * builds a query, asks for a lookup by id and limits results to one. It then either starts
 * suspendFind at label 0 or takes the finished list from the resumed result at label 1. A
 * non-empty list whose first entry is a ParseAccount yields Success with that account. An empty
 * list or another entry type yields Success with null, and any exception is logged and turned into
 * Error.
 */
package com.fenvilin.android.data.account

import com.parse.ParseQuery
import com.parse.ParseUser
import com.parse.coroutines.ParseQueryCoroutinesExtensions
import com.fenvilin.android.data.parse.base.ParseCloudResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import timber.log.Timber

internal class FindAccountInBackgroundForProxyContinuation(
    private val handler: AccountHandlerImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var l0: Any? = null


    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The whole Result object is stored here, not its inner value.
        this.result = result
        this.label = label or Integer.MIN_VALUE
        val query: ParseQuery<ParseUser> = ParseUser.getQuery()
        ParseQueryCoroutinesExtensions.getById(query, null, this)
        query.setLimit(1)
        try {
            // With the sign bit masked off, 1 means the find already finished and its list is read
            // from result. getOrThrow sends a failure into the catch below. Otherwise label is set
            // to 1 before the find starts.
            val found = if ((label and Integer.MAX_VALUE) == 1) result.getOrThrow() else {
                label = 1
                ParseQueryCoroutinesExtensions.suspendFind(query, this)
            }
            // If the find suspended, the marker is passed up and the method runs again on resume.
            if (found === COROUTINE_SUSPENDED) return found
            val results = found as List<*>

            if (results.isNotEmpty()) {
                // This is a safe cast, so an entry that is not a ParseAccount gives null instead
                // of throwing.
                val user = results.first() as? ParseAccount

                if (user != null) {
                    // send account
                    return ParseCloudResponse.Success<ParseAccount>(user)
                } else {
                    return ParseCloudResponse.Success<ParseAccount?>(null)
                }
            } else {
                return ParseCloudResponse.Success<ParseAccount?>(null)
            }
        } catch (e: Exception) {
            Timber.k(e.message)
            return ParseCloudResponse.Error()
        }
    }
}

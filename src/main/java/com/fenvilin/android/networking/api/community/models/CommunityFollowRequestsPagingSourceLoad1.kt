package com.fenvilin.android.networking.api.community.models

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

// Continuation state for the suspending load call.
@DebugMetadata(className = "com.fenvilin.android.networking.api.community.models.CommunityFollowRequestsPagingSource", sourceFile = "CommunityFollowRequestsPagingSource.kt", lineNumbers = [14], methodName = "load")
private class CommunityFollowRequestsPagingSourceLoad1(
    val pagingSource: FollowRequestsPagingSource,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var flags = 0

    /**
     * Records which suspension point load() reached; 0 means it has not suspended yet.
     */
    var label: kotlin.Int = 0

    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result

        // The sign bit tells load() that it is resumed with this continuation.
        flags = flags or (1 shl 31)

        // Passing this same object back lets load() continue from label with the stored result
        // instead of starting over.
        return pagingSource.load(null, this)
    }
}

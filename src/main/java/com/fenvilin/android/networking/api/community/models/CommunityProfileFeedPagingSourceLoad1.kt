package com.fenvilin.android.networking.api.community.models

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

// Continuation state for the suspending load call.
@DebugMetadata(className = "com.fenvilin.android.networking.api.community.models.CommunityProfileFeedPagingSource", sourceFile = "CommunityProfileFeedPagingSource.kt", lineNumbers = [18], methodName = "load")
private class CommunityProfileFeedPagingSourceLoad1(
    val pagingSource: PostsPagingSource,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var flags = 0

    var label: kotlin.Int = 0

    var result: Any? = null

    var savedSource: PostsPagingSource? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result

        // The sign bit tells load() that it is resumed with this continuation.
        flags = flags or (1 shl 31)

        return pagingSource.load(null, this)
    }
}

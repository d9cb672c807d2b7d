/*
 * Suspension state for getLongestThrowsLeaderboard. invokeSuspend saves the awaited outcome, flags
 * label with Int.MIN_VALUE and re-enters that method on repository with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenvilin.android.networking.api.leaderboards

import com.fenvilin.android.data.leaderboard.LeaderboardsRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LongestThrowsLeaderboardContinuation(private val repository: LeaderboardsRepositoryImpl, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    /**
     * Step counter. After the OR, label 1 reads as Int.MIN_VALUE + 1 while the step bits survive.
     */
    var label: Int = 0
    var result: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        // Re-enters the suspend function with this continuation as its saved state.
        return (LeaderboardsRepositoryImpl::getLongestThrowsLeaderboard as (LeaderboardsRepositoryImpl, Any?, Any?, Continuation<Any?>) -> Any?)(repository, null, null, this)
    }
}

/*
 * Suspension state for getLayoutLeaderboard on LeaderboardsRepositoryImpl. When resumed it records
 * the Result, sets the top bit of label and calls getLayoutLeaderboard again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenvilin.android.networking.api.leaderboards

import com.fenvilin.android.data.leaderboard.LeaderboardsRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LayoutLeaderboardContinuation(private val repository: LeaderboardsRepositoryImpl, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        // Keeps the Result handed to invokeSuspend, success or failure, on this object for the
        // resumed method.
        this.result = result
        this.label = label or Int.MIN_VALUE
        // Re-enters the suspend function with this continuation as its saved state.
        return (LeaderboardsRepositoryImpl::getLayoutLeaderboard as (LeaderboardsRepositoryImpl, Any?, Any?, Int, Continuation<Any?>) -> Any?)(repository, null, null, 0, this)
    }
}

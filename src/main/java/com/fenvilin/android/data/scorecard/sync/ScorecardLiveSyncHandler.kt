/*
 * Contract for the live scorecard sync handler, which exposes its connection state as a SharedFlow
 * of ConnectionStatus and reports scorecard updates through a two-argument callback.
 */
package com.fenvilin.android.data.scorecard.sync

import braze.BrazeManager
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.scorecard.Scorecard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

interface ScorecardLiveSyncHandler {

    fun initialize(application: FenviLinApplication, accountHandler: AccountHandler)

    /**
     * Coroutine scope into which the fetch extension launches its background save.
     */
    val scope: CoroutineScope

    suspend fun processMessage(
        brazeManager: BrazeManager
    )

    suspend fun resumeSync()

    fun connectionStatus(): SharedFlow<ConnectionStatus>

    /** Fetches the scorecard's round ratings from the server; nothing is returned. */
    suspend fun syncRoundRating(scorecardId: Int, forceRefresh: Boolean)

    fun updateScorecard(
        scorecard: Scorecard,
        brazeManager: BrazeManager,
        onResult: (Any?, Any?) -> Unit
    )
}

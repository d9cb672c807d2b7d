package com.fenvilin.android.data.account

interface AccountSyncHandler {
    suspend fun syncAccount()

    /**
     * False when there is no account, its players are not linked to it or it has no session.
     */
    suspend fun validateAccount(): Boolean

    suspend fun updateLeaderboardData()
}

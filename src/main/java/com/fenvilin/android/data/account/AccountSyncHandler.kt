package com.fenvilin.android.data.account

interface AccountSyncHandler {
    suspend fun loadAccount(): AccountResponse

    /**
     * Unlike loadAccount and syncAccount, this may return null.
     */
    suspend fun refreshAccount(): AccountResponse?

    suspend fun syncAccount(): AccountResponse
}

package com.fenvilin.android.surveys

import com.talsano.surveys.d_2
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.scorecard.ScorecardRepository
import networking.params.KeyValuePair
import com.fenvilin.android.surveys.TalsanoHandler
import java.util.Date

class TalsanoHandlerImpl(
    private val accountHandler: AccountHandler,
    private val dataStoreRepository: DataStoreRepository,
    private val scorecardRepository: ScorecardRepository,
) : TalsanoHandler {

    suspend fun sendAccountAttributes() {
        // Without a current account nothing is sent and the data store is not synced.
        accountHandler.getCurrentAccount()?.let { account ->
            d_2.e(KeyValuePair("user_id", account.analyticsIdentifier))
            d_2.e(KeyValuePair("email", account.email))
            // A missing creation date falls back to the current time.
            d_2.e(KeyValuePair("account_created_date", account.createdAt ?: Date()))
            dataStoreRepository.syncDataStore()
        }
    }

    suspend fun updateUserAttributes() {
        // Attributes are sent only when an account exists.
        val account = accountHandler.getCurrentAccount() ?: return
        val activeScorecardCount = scorecardRepository.getUnsyncedCount()
        d_2.e(KeyValuePair("scorecard_count", activeScorecardCount))
        val deletedScorecardCount = scorecardRepository.deleteScorecardByName(account.objectId)
        d_2.e(KeyValuePair("scorecard_created_count", deletedScorecardCount))
        d_2.e(KeyValuePair("is_team_fenvilin_member", account.isAdmin))
        // Version name and build code are fixed literals here, not read from the build.
        d_2.e(KeyValuePair("android_version_name", "23.0.14"))
        d_2.e(KeyValuePair("android_build_code", 9750))
        // Unreported motivation or experience is sent as a null value.
        d_2.e(KeyValuePair("Reported Motivation", account.motivation?.value))
        d_2.e(KeyValuePair("Reported Have Played Before", account.experience?.value))
    }
}

/*
 * Sends account details to the Talsano survey SDK as user traits. Both methods do nothing when
 * there is no current account. sendAccountAttributes sends identity traits and then syncs the data
 * store. updateUserAttributes sends scorecard counts, the admin status, fixed version values and
 * self-reported answers.
 */
package com.fenvilin.android.surveys

import com.talsano.surveys.Talsano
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
        accountHandler.getCurrentAccount()?.let { account ->
            Talsano.setUserTrait(KeyValuePair("user_id", account.analyticsIdentifier))
            Talsano.setUserTrait(KeyValuePair("email", account.email))
            // A missing creation date is reported as the current time.
            Talsano.setUserTrait(KeyValuePair("account_created_date", account.createdAt ?: Date()))
            dataStoreRepository.syncDataStore()
        }
    }

    suspend fun updateUserAttributes() {
        val account = accountHandler.getCurrentAccount() ?: return
        val activeScorecardCount = scorecardRepository.getActiveScorecardCount()
        Talsano.setUserTrait(KeyValuePair("scorecard_count", activeScorecardCount))
        // The round count is what is sent as scorecard_created_count.
        val deletedScorecardCount = scorecardRepository.getRoundCount()
        Talsano.setUserTrait(KeyValuePair("scorecard_created_count", deletedScorecardCount))
        Talsano.setUserTrait(KeyValuePair("is_team_fenvilin_member", account.isAdmin()))
        // The version name and build code are fixed literals, not read from the app's build.
        Talsano.setUserTrait(KeyValuePair("android_version_name", "23.0.14"))
        Talsano.setUserTrait(KeyValuePair("android_build_code", 9750))
        // Motivation and experience are sent as null when the account has none.
        Talsano.setUserTrait(KeyValuePair("Reported Motivation", account.motivation?.value))
        Talsano.setUserTrait(KeyValuePair("Reported Have Played Before", account.experience?.value))
    }
}

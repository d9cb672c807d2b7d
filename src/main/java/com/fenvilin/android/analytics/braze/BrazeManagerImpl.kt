/*
 * Sends app analytics to the Braze SDK, getting the Braze instance from the application context on
 * every call. Adding a scorecard reads the stored scorecard count from the DAO, writes it as the
 * "scorecard_count" user attribute, and then logs the scorecard_add event.
 */
package com.fenvilin.android.analytics.braze

import braze.BrazeManager
import app.context.getApplicationInstance
import com.braze.Braze
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.scorecard.ScorecardDao
import android.text.format.DateFormat
import java.util.Date

class BrazeManagerImpl(
    private val scorecardDao: ScorecardDao
) : BrazeManager {

    companion object {
        fun setBrazeUserFromAccount(account: ParseAccount) {
            Braze.getInstance(getApplicationInstance().applicationContext)
                .changeUser(account.analyticsIdentifier)
        }
    }

    override suspend fun addedScorecard() {
        updateScorecardCount()
        logEvent(BrazeEvent.scorecard_add)
    }

    override fun logEvent(event: BrazeEvent) {
        Braze.getInstance(getApplicationInstance().applicationContext)
            .logCustomEvent(event.name, null)
    }

    override fun setUserAttribute(value: Any, key: String) {
        Braze.getInstance(getApplicationInstance().applicationContext).currentUser?.apply {
            // Only Date, Boolean, String, Double and Int values are stored, so any other type,
            // such as Long or Float, is silently dropped. Nothing is sent when Braze has no
            // current user. A Date is sent as text in the pattern yyyy-MM-dd'T'HH:mm:ssZ.
            if (value is Date) setCustomUserAttribute(
                key,
                DateFormat.format("yyyy-MM-dd'T'HH:mm:ssZ", value).toString()
            )
            else if (value is Boolean) setCustomUserAttribute(key, value)
            else if (value is String) setCustomUserAttribute(key, value)
            else if (value is Double) setCustomUserAttribute(key, value)
            else if (value is Int) setCustomUserAttribute(key, value)
        }
    }

    override suspend fun updateScorecardCount() {
        val count = scorecardDao.countAll()
        setUserAttribute(count, "scorecard_count")
    }
}

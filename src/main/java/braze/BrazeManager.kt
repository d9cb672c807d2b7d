package braze

import com.fenvilin.android.analytics.braze.BrazeEvent

/**
 * Engagement events and user attributes sent to Braze.
 */
interface BrazeManager {
    suspend fun addedScorecard()

    fun logEvent(event: BrazeEvent)

    fun setUserAttribute(value: Any, key: String)

    suspend fun updateScorecardCount()
}

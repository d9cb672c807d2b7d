package com.fenvilin.android.data.streaks

import com.fenvilin.android.data.scorecard.Scorecard
import java.util.Date
import uk.d_2

interface ScoringStreakRepository {
    fun observeStreak(): d_2<StreakUpdatedEvent?>

    suspend fun updateStreak(scorecard: Scorecard, isPast: Boolean)

    suspend fun getCurrentStreak(): StreakUpdatedEvent?

    suspend fun getLastScorecardDateAndId(): ScorecardDateAndId?

    suspend fun clearStreaks()

    /**
     * Pairs a scorecard id with its start date, as returned by getLastScorecardDateAndId.
     */
    data class ScorecardDateAndId(val scorecardId: Int, val startDate: Date)
}

/*
 * Declares the streak operations that callers use: observe or read the current streak, update it
 * from a scorecard, look up the latest scorecard's date and id, and clear or rebuild the stored
 * streaks.
 */
package com.fenvilin.android.data.streaks

import com.fenvilin.android.data.scorecard.Scorecard
import java.util.Date
import kotlinx.coroutines.flow.Flow

interface ScoringStreakRepository {
    fun observeStreak(): Flow<ScoringStreak?>

    suspend fun updateStreak(scorecard: Scorecard, isPast: Boolean)

    suspend fun getCurrentStreak(): ScoringStreak?

    suspend fun getLastScorecardDateAndId(): ScorecardDateAndId?

    suspend fun clearStreaks()

    /** Recomputes the streak from the stored finished rounds. */
    suspend fun updateStreaks()

    data class ScorecardDateAndId(val scorecardId: Int, val startDate: Date)
}

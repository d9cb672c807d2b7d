package com.fenvilin.android.data.streaks

import braze.BrazeManager
import com.fenvilin.android.data.course.CourseDao
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.ScorecardDao
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The scoring streak kept in Room: one row, counting the consecutive days with a scored round.
 */
class RoomScoringStreakRepository(
    private val dao: ScoringStreakDao,
    private val scorecardDao: ScorecardDao,
    courseDao: CourseDao,
    brazeManager: BrazeManager,
) : ScoringStreakRepository {

    override fun observeStreak(): Flow<ScoringStreak?> = dao.observeStreaks().map { it.firstOrNull() }

    /**
     * A round on the same day as the streak's last round keeps the length, one on the next day
     * adds a day, any other starts a new streak of one. A past round (isPast) never ends a
     * running streak.
     */
    override suspend fun updateStreak(scorecard: Scorecard, isPast: Boolean) {
        val streak = getCurrentStreak() ?: ScoringStreak()
        val last = getLastScorecardDateAndId()
        val days = last?.let { daysBetween(it.startDate, scorecard.startDate) }
        when {
            days == null -> streak.streakLength = 1
            days < 0 || (isPast && days > 1) -> return
            days == 1L -> streak.streakLength += 1
            days > 1 -> streak.streakLength = 1
        }
        streak.isActiveStreak = true
        streak.mostRecentScorecardId = scorecard.id
        dao.upsertStreak(streak)
    }

    override suspend fun getCurrentStreak(): ScoringStreak? = dao.getAllStreaks().firstOrNull()

    override suspend fun getLastScorecardDateAndId(): ScoringStreakRepository.ScorecardDateAndId? {
        val id = getCurrentStreak()?.mostRecentScorecardId ?: return null
        val data = scorecardDao.getScoringStreakData(id)
        return ScoringStreakRepository.ScorecardDateAndId(data.scorecardId, data.startDate)
    }

    override suspend fun clearStreaks() = dao.deleteAll()

    private fun daysBetween(from: Date, to: Date): Long {
        val start = dayStart(from)
        return Math.round((dayStart(to) - start) / (24 * 60 * 60 * 1000.0))
    }

    private fun dayStart(date: Date): Long = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}

package com.fenvilin.android.data.streaks

import braze.BrazeManager
import com.fenvilin.android.data.course.CourseDao
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.ScorecardDao
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The scoring streak kept in Room: one row, counting the consecutive weeks with a scored round.
 */
class RoomScoringStreakRepository(
    private val dao: ScoringStreakDao,
    private val scorecardDao: ScorecardDao,
    courseDao: CourseDao,
    brazeManager: BrazeManager,
) : ScoringStreakRepository {

    override fun observeStreak(): Flow<ScoringStreak?> = dao.observeStreaks().map { it.firstOrNull() }

    /**
     * A round in the same week as the streak's last round keeps the length, one in the next week
     * adds a week, any other starts a new streak of one. A past round (isPast) never ends a
     * running streak. The streak is active while its last round is in this week or the last one.
     */
    override suspend fun updateStreak(scorecard: Scorecard, isPast: Boolean) {
        val streak = getCurrentStreak() ?: ScoringStreak()
        val last = getLastScorecardDateAndId()
        val weeks = last?.let { weeksBetween(it.startDate, scorecard.startDate) }
        when {
            weeks == null -> streak.streakLength = 1
            weeks < 0 || (isPast && weeks > 1) -> return
            weeks == 1L -> streak.streakLength += 1
            weeks > 1 -> streak.streakLength = 1
        }
        streak.isActiveStreak = weeksBetween(scorecard.startDate, Date()) <= 1
        streak.mostRecentScorecardId = scorecard.id
        dao.upsertStreak(streak)
    }

    override suspend fun updateStreaks() {
        clearStreaks()
        scorecardDao.getCompleted().sortedBy { it.startDate }.forEach { updateStreak(it, false) }
    }

    override suspend fun getCurrentStreak(): ScoringStreak? = dao.getAllStreaks().firstOrNull()

    override suspend fun getLastScorecardDateAndId(): ScoringStreakRepository.ScorecardDateAndId? {
        val id = getCurrentStreak()?.mostRecentScorecardId ?: return null
        val data = withContext(Dispatchers.IO) { scorecardDao.getScoringStreakData(id) }
        return ScoringStreakRepository.ScorecardDateAndId(data.scorecardId, data.startDate)
    }

    override suspend fun clearStreaks() = dao.deleteAll()

    private fun weeksBetween(from: Date, to: Date): Long {
        val start = weekStart(from)
        return Math.round((weekStart(to) - start) / (7 * 24 * 60 * 60 * 1000.0))
    }

    private fun weekStart(date: Date): Long = Calendar.getInstance().apply {
        time = date
        set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}

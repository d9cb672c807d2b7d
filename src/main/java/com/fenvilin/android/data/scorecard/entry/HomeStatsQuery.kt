/*
 * Builds a stats reader for a date range: the outer lambda captures startDate and endDate, and the
 * returned function runs one aggregate query on the connection it is given. The query counts
 * rounds whose entries are linked to the main player, sums scorecard step counts and entry total
 * scores, and packs the three values into HomeStatsDataWrapper.
 */
package com.fenvilin.android.data.scorecard.entry

import androidx.sqlite.SQLiteConnection

// --- Lambda Expressions ---

internal val getStatsFlowQuery: (startDate: Long, endDate: Long) -> (SQLiteConnection) -> ScorecardEntryDao.HomeStatsDataWrapper =
    { startDate, endDate ->
        { connection ->
            val statement = connection.prepare(
                "select count(*) as rounds, sum(scorecard.stepCount) as steps, sum(scorecardentry.totalScore) as throws from scorecardentry inner join scorecard on scorecard.scorecardId = scorecardEntry.scorecardId inner join scorecardentryandplayercrossref on scorecardEntry.scorecardEntryId = scorecardentryandplayercrossref.scorecardEntryId inner join player on player.playerId = scorecardentryandplayercrossref.playerId where player.isMain = 1 and scorecard.startDate >= ? and scorecard.startDate <= ? order by scorecard.startDate desc"
            )
            try {
                statement.bindLong(1, startDate)
                statement.bindLong(2, endDate)
                // Both date bounds are inclusive; for example, two matching rounds with step
                // counts 3000 and 4000 and total scores 54 and 60 give rounds 2, steps 7000 and
                // throws 114.
                if (statement.step()) {
                    val _tmpCount = statement.getLong(0).toInt()
                    val _tmpStepCount = statement.getLong(1).toInt()
                    val _tmpTotalScore = statement.getLong(2).toInt()
                    ScorecardEntryDao.HomeStatsDataWrapper(_tmpCount, _tmpStepCount, _tmpTotalScore)
                } else {
                    throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.fenvilin.android.`data`.scorecard.entry.ScorecardEntryDao.HomeStatsDataWrapper>.")
                }
            } finally {
                statement.close()
            }
        }
    }

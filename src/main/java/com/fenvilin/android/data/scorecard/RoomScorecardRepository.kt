package com.fenvilin.android.data.scorecard

import com.fenvilin.android.data.scorecard.entry.RoundRatingStatus
import com.fenvilin.android.data.scorecard.entry.ScorecardEntry
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryAndPlayerCrossRef
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.data.scorecard.hole.ScorecardHole
import com.fenvilin.android.data.scorecard.layout_hole.ScorecardLayoutHole
import com.fenvilin.android.ui.scorecard.creation.finalize.ScorecardTeam
import selection.PlayerStatsTrackingSelection
import java.util.Date

class RoomScorecardRepository {
    /**
     * Writes the scorecard, then its layout holes, entries, player links and per-entry holes, in
     * that order, because each row needs the id of a row written before it.
     */
    suspend fun createCustomScorecard(
        newScorecard: Scorecard,
        startDate: Date,
        holeCount: Int,
        playFormat: Scorecard.PlayFormat,
        teams: List<ScorecardTeam>?,
        playerStatsTrackingSelections: List<PlayerStatsTrackingSelection>?,
        syncType: Scorecard.SyncType,
    ) {
        getDao().replace(newScorecard)
        // Re-read the stored scorecard so that its generated id is known
        val scorecard = getDao().getLatestBefore(startDate)!!

        // Makes one layout hole per index from 0 to holeCount - 1, named "1" to holeCount with par
        // 3. Each hole is read back by scorecard id and index to get its id, and throws if it is
        // not found. A holeCount of 0 gives entries with no holes.
        val scorecardLayoutHoles =
            (0..<holeCount).map {
                getScorecardLayoutHoleDao().updateHoles(
                    ScorecardLayoutHole(
                        index = it,
                        scorecardId = scorecard.id,
                        holeName = (it + 1).toString(),
                        par = 3,
                    ),
                )
                getScorecardLayoutHoleDao().findByScorecardAndIndex(
                    scorecardId = scorecard.id,
                    holeIndex = it,
                )!!
            }

        when (playFormat) {
            Scorecard.PlayFormat.TEAMS -> {
                // Only new teams with at least one player become entries. The index counts kept
                // teams only, so entry indexes run from 0 with no gaps. A null team list creates
                // no entries.
                teams?.filterIsInstance<ScorecardTeam.NewTeam>()?.filter { it.players.isNotEmpty() }?.forEachIndexed { index, team ->
                    getScorecardEntryDao().updateEntries(
                        ScorecardEntry(
                            index = index,
                            scorecardId = scorecard.id,
                            displayName = team.teamName,
                            startingScore = team.teamNumber,
                            outOfTheHole = false,
                            holeRatingScore = RoundRatingStatus.UNAVAILABLE,
                            scoringMode2 = team.scoringMode2,
                            statsTracking = false,
                        ),
                    )
                    // Reads the entry back by scorecard id and index to learn its id, and throws
                    // if it is missing.
                    val scorecardEntry = getScorecardEntryDao().updateTotalScores(scorecard.id, index)!!
                    team.players.forEach { player ->
                        getScorecardEntryAndPlayerCrossRefDao().updateRefs(
                            ScorecardEntryAndPlayerCrossRef(
                                scorecardEntryId = scorecardEntry.id,
                                playerId = player.id.toInt(),
                            ),
                        )
                    }
                    // This index shadows the team index and is the layout hole position.
                    scorecardLayoutHoles.mapIndexed { index, scorecardLayoutHole ->
                        ScorecardHole(
                            layoutHoleId = scorecardLayoutHole.id,
                            entryId = scorecardEntry.id,
                            holeIndex = index,
                        )
                    }.let { holes ->
                        getScorecardHoleDao().insertHoles(*holes.toTypedArray())
                    }
                }
            }
            else -> {
                // A null selection list creates no entries. Stats tracking is always off in
                // ACTIVITY scoring mode.
                playerStatsTrackingSelections?.forEachIndexed { index, playerStatsSelection ->
                    val player = playerStatsSelection.player
                    getScorecardEntryDao().updateEntries(
                        ScorecardEntry(
                            index = index,
                            scorecardId = scorecard.id,
                            displayName = player.imageFileOrUrl,
                            startingScore = player.startingScore,
                            outOfTheHole = false,
                            holeRatingScore = RoundRatingStatus.UNAVAILABLE,
                            scoringMode2 = playerStatsSelection.scoringMode,
                            statsTracking = playerStatsSelection.statsToggle && playerStatsSelection.scoringMode != ScoringMode.ACTIVITY,
                        ),
                    )
                    val scorecardEntry = getScorecardEntryDao().updateTotalScores(scorecard.id, index)!!
                    getScorecardEntryAndPlayerCrossRefDao().updateRefs(
                        ScorecardEntryAndPlayerCrossRef(
                            scorecardEntryId = scorecardEntry.id,
                            playerId = playerStatsSelection.player.id.toInt(),
                        ),
                    )
                    scorecardLayoutHoles.mapIndexed { index, scorecardLayoutHole ->
                        ScorecardHole(
                            layoutHoleId = scorecardLayoutHole.id,
                            entryId = scorecardEntry.id,
                            holeIndex = index,
                        )
                    }.let { holes ->
                        getScorecardHoleDao().insertHoles(*holes.toTypedArray())
                    }
                }
            }
        }

        // Only LIVE scorecards are marked NEEDS_SYNC, and only after all their rows exist.
        if (syncType == Scorecard.SyncType.LIVE) {
            scorecard.syncStatus = Scorecard.SyncStatus.NEEDS_SYNC
            getDao().insert(scorecard)
        }
    }

}

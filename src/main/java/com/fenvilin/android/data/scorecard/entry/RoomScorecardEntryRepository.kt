/*
 * Reads and edits scorecard entries stored in Room, returning them wrapped with their scorecard,
 * players and scored holes. Every wrapped read goes through wrap, which loads those related rows
 * with separate DAO calls. All hole edits, whether from watch messages or updateHoleStrokes, share
 * changeHole, which finds the hole by index, applies the edit, saves the hole, recomputes totals
 * and saves the entry in one transaction. An entry whose scorecard is missing drops out of every
 * wrapped result.
 */
package com.fenvilin.android.data.scorecard.entry

import androidx.room.withTransaction
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.data.scorecard.ScorecardDao
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper
import com.fenvilin.android.data.scorecard.wrappers.ScorecardHoleDataWrapper
import com.fenvilin.android.data.scorecard.hole.ScorecardHole
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryWithHoles
import com.fenvilin.udiscwearlibrary.RemoveLastThrowMessage
import com.fenvilin.udiscwearlibrary.ScoreUpdate
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow
import com.fenvilin.udiscwearlibrary.ThrowTrackingScoreUpdate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class RoomScorecardEntryRepository(
    private val appDatabase: AppDatabase,
    private val scorecardEntryDao: ScorecardEntryDao,
    private val scorecardDao: ScorecardDao
) : ScorecardEntryRepository {

    /**
     * getEntryById, getEntryByIdOnce and getEntryAsync run the same DAO read and wrap, returning
     * null when the entry or its scorecard is missing.
     */
    override suspend fun getEntryById(entryId: Int): ScorecardEntryDataWrapper? = wrap(scorecardEntryDao.getById(entryId))
    override suspend fun getEntryByIdOnce(entryId: Int): ScorecardEntryDataWrapper? = wrap(scorecardEntryDao.getById(entryId))
    /**
     * Each emission from the DAO is wrapped again, so related rows are reloaded on every emission.
     */
    override fun getEntryFlow(entryId: Int): Flow<ScorecardEntryDataWrapper?> = scorecardEntryDao.observeById(entryId).map { wrap(it) }
    override suspend fun getEntryAsync(entryId: Int): ScorecardEntryDataWrapper? = wrap(scorecardEntryDao.getById(entryId))
    override suspend fun deleteEntry(entryId: Int) = scorecardEntryDao.deleteById(entryId)
    /**
     * Checks the raw row only, so an entry whose scorecard is gone still counts.
     */
    override suspend fun hasEntry(id: Int): Boolean = scorecardEntryDao.getById(id) != null
    override fun getAllEntriesFlow(): Flow<List<ScorecardEntry>> = scorecardEntryDao.observeAll()
    override fun getEntriesFlow(): Flow<List<ScorecardEntryDataWrapper>?> =
        scorecardEntryDao.observeAll().map { entries -> entries.mapNotNull { wrap(it) } }

    // Rounds, steps and throws of the main player's rounds started in the range (the DAO's query).
    override fun getStatsFlow(start: Long, end: Long): Flow<ScorecardEntryDao.HomeStatsDataWrapper?> =
        scorecardEntryDao.getStatsFlow(start, end)

    // Scores sent from a watch: the entry's hole at the given index is changed, saved, and the
    // entry's totals are worked out again.
    override suspend fun updateScore(update: ScoreUpdate) =
        changeHole(update.entryId.toInt(), update.holeIndex) { it.setSimpleStrokes(update.score) }

    /**
     * Appends one throw built from the message's putt distance and landing zone.
     */
    override suspend fun addThrowTrackingScore(update: ThrowTrackingScoreUpdate) =
        changeHole(update.entryId.toInt(), update.holeIndex) {
            it.addThrow(ScorecardHoleThrow(distance = update.puttDistance, landingZone = update.landingZone))
        }

    /**
     * On a hole with no throws, dropLast leaves an empty list instead of failing.
     */
    override suspend fun removeLastThrow(message: RemoveLastThrowMessage) =
        changeHole(message.entryId.toInt(), message.holeIndex) { it.setHoleThrows(it.getHoleThrows().dropLast(1)) }

    override suspend fun updateHoleStrokes(entryId: Int, hole: ScorecardHole, score: Int) =
        changeHole(entryId, hole.getHoleIndex()) { it.setSimpleStrokes(score) }

    private suspend fun changeHole(entryId: Int, holeIndex: Int, change: (ScorecardHole) -> Unit) {
        appDatabase.withTransaction {
            // A null here means the entry or its scorecard is missing, and nothing is written.
            val wrapper = wrap(scorecardEntryDao.getById(entryId)) ?: return@withTransaction
            // Only scored holes whose index also appears in the layout are searched, so a hole
            // outside the layout is never changed.
            val hole = wrapper.holes.find { it.scorecardHole.getHoleIndex() == holeIndex }?.scorecardHole
                ?: return@withTransaction
            change(hole)
            appDatabase.scorecardHoleDao().updateHoles(arrayOf(hole))
            // The wrapper's holes hold the same hole object just edited, so the totals include the
            // change before the entry is saved on the next line.
            ScorecardEntryWithHoles(wrapper.scorecardEntry, wrapper.holes, wrapper.scorecard).updateTotals()
            scorecardEntryDao.upsertEntries(wrapper.scorecardEntry)
        }
    }

    // An entry with its scorecard, its players (through the cross refs) and its scored holes,
    // each with the scorecard's layout hole of the same index.
    private suspend fun wrap(entry: ScorecardEntry?): ScorecardEntryDataWrapper? {
        entry ?: return null
        val scorecard = scorecardDao.getById(entry.scorecardId) ?: return null
        // Players whose rows cannot be found are skipped rather than failing the wrap.
        val players = appDatabase.scorecardEntryAndPlayerCrossRefDao().findRefsByEntryId(entry.id)
            .mapNotNull { appDatabase.playerDao().getPlayerById(it.playerId) }
        // first() takes one snapshot of the layout holes; a layout hole with no scored hole for
        // this entry is left out, so holes can be fewer than the layout's.
        val holes = appDatabase.scorecardLayoutHoleDao().observeByScorecardIdTransaction(scorecard.id).first()
            .mapNotNull { layoutHole ->
                appDatabase.scorecardHoleDao().getByEntryAndIndex(entry.id, layoutHole.scorecardLayoutHole.fetchHoleIndex())
                    ?.let { ScorecardHoleDataWrapper(it, layoutHole.scorecardLayoutHole) }
            }
        return ScorecardEntryDataWrapper(entry, holes, players, scorecard)
    }

    // Clears the round rating of every entry on the scorecard in one transaction.
    suspend fun resetRoundRatingData(scorecardId: Int) {
        // The transaction means either every entry on the scorecard is cleared or none is.
        appDatabase.withTransaction {
            val ids = scorecardEntryDao.getEntriesForScorecard(scorecardId)

            for (entry in ids) {
                entry.roundRating = null
                entry.roundRatingStatus = RoundRatingStatus.UNKNOWN
            }

            scorecardEntryDao.upsertEntries(*ids.toTypedArray())
        }
    }

    /**
     * Counts complete entries with the active-player flag and exactly one player, across all
     * scorecards; returns 0 when none match.
     */
    suspend fun getNumEntriesFor(): Int {
        // Every entry on every scorecard is wrapped, each with its own player and hole queries,
        // before the filter runs.
        val list = mutableListOf<ScorecardEntryDataWrapper>()

        val scorecards = scorecardDao.getAll()

        for (scorecard in scorecards) {
            list.addAll(scorecardEntryDao.getEntriesForScorecard(scorecard.id).mapNotNull { wrap(it) })
        }

        val entries = list.filter { entry ->
            entry.hasActivePlayerFlag() &&
                    entry.scorecardEntry.isComplete &&
                    entry.players.size == 1
        }

        return entries.size
    }
}

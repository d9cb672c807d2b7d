package com.fenvilin.android.data.scorecard

import android.content.Context
import androidx.room.withTransaction
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.coroutines.suspendSave
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryDao

class RoomScorecardRepository(
    private val context: Context,
    private val appDatabase: AppDatabase,
    private val dao: ScorecardDao,
    private val dataStoreRepository: DataStoreRepository,
    private val scorecardEntryDao: ScorecardEntryDao,
    private val playerRepository: PlayerRepository,
    private val accountHandler: AccountHandler
) : ScorecardRepository {

    private suspend fun removeSimpleStroke(
        entryId: Int,
        holeNumber: Int,
        strokes: Int
    ) {
        val holes = scorecardEntryDao.getDivisionForEntry(entryId) ?: return
        val hole = holes.holes.firstOrNull { it.scorecardHole.holeNumber == holeNumber } ?: return
        val content = hole.scorecardHole ?: return
        val allSimple = content.simpleStrokes
        // Falls back to the passed stroke count when no simple strokes are stored yet
        val newStrokes = when {
            // A stored or passed count of 1 yields null, which clears the count instead of storing
            // zero; e.g. stored 3 becomes 2, and nothing stored with 4 passed becomes 3.
            allSimple == null && strokes > 1 -> strokes - 1
            allSimple != null && allSimple > 1 -> allSimple - 1
            else -> null
        }
        content.simpleStrokes = newStrokes
        saveHole(holes, content)
        // Totals are recomputed after the hole is saved so they include the new stroke count.
        recalculateTotals(holes, content.holeNumber)
    }

    private suspend fun uploadNewObjects() : Int {
        val localScorecards = dao.deleteByType(Scorecard.SyncType.STANDARD)
        try {
            for (sc in localScorecards) {
                val roomScorecard = ParseObject.create(ParseScorecard::class.java)
                roomScorecard.populateFromWrapper(context, sc)
                roomScorecard.suspendSave()
                val id = roomScorecard.objectId
                // Without an objectId the local scorecard keeps its old uuid.
                if (id != null) {
                    dao.updateUuid(sc.scorecard.id, id)
                }

                for (entry in roomScorecard.entries) {
                    val localEntry = entry.getRoomObjectViaPlayers(
                        sc.scorecard.id,
                        playerRepository,
                        scorecardEntryDao
                    ) ?: continue

                    scorecardEntryDao.updateParseIdForEntry(
                        localEntry.id,
                        entry.objectId
                    )
                }
            }
        } catch (e: ParseException) {
            // Scorecards saved earlier in the loop stay saved, but the result is still 0.
            return 0
        }

        return localScorecards.count()
    }

    private suspend fun downloadObjects(): Exception? {
        val query = ParseQuery.getQuery(ParseScorecard::class.java)
        val user = ParseAccount.getCurrent()

        query.whereEqualTo("createdBy", user)
        val query2 = ParseQuery.getQuery(ParseScorecard::class.java)
        query2.whereEqualTo("users", user)

        // Matches scorecards the user created or is listed in, with version 1 to 3.
        val combined = ParseQuery.or(listOf(query, query2))
        combined.whereGreaterThan("version", 0)
        combined.whereLessThan("version", 4)

        // Ascending order makes the last result the newest, which becomes the cursor for the next
        // page.
        combined.orderByAscending("updatedAt")
        combined.include("createdBy")
        combined.include("entries")
        combined.include("entries.users")
        combined.include("entries.players")
        combined.setLimit(20)

        try {
            var latestDate = dataStoreRepository.getLastDownloadDate()
            while (true) {
                // Setting this again on the same key replaces the previous page's lower bound.
                combined.whereGreaterThan("updatedAt", latestDate)
                val parseObjects = combined.find()
                if (parseObjects.isEmpty()) {
                    break
                }

                // Each page's deletes and inserts commit or roll back together.
                appDatabase.withTransaction {
                    for (scorecard in parseObjects) {
                        // Replace any local copy of this scorecard.
                        val scoreboardsRoom = dao.getByUuid(scorecard.objectId!!)
                        scoreboardsRoom?.let {
                            dao.deleteScorecard(scoreboardsRoom)
                        }


                        val scorecardId = dao.insert(scorecard.toRoomObject())

                        for (entry in scorecard.entries) {
                            val localEntry = entry.getRoomObjectViaPlayers(
                                scorecardId,
                                playerRepository,
                                scorecardEntryDao
                            ) ?: continue

                            scorecardEntryDao.updateParseIdForEntry(
                                localEntry.id,
                                entry.objectId!!
                            )
                        }
                    }
                }

                val lastScorecard = parseObjects.last()
                val newDate = lastScorecard.updatedAt
                // The date is stored only after the page commits, so a failed page is fetched
                // again from the previous date.
                dataStoreRepository.saveLastUpdatedAt(newDate)
                // A page smaller than the limit of 20 is the last one.
                if (parseObjects.size != 20) {
                    // no more to load
                    break
                }
                latestDate = dataStoreRepository.getLastDownloadDate()
            }
        } catch (e: Exception) {
            // Errors are returned rather than thrown, and pages committed before the failure
            // remain.
            return e
        }

        return null
    }

    companion object
}

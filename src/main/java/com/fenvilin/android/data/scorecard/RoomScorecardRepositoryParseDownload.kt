/*
 * Downloads the current account's scorecards from Parse page by page and replaces their local Room
 * copies. Each page holds up to 20 scorecards matched by createdBy or users, with version 1 to 3
 * and updatedAt after the stored download date, and is written in one transaction. The last
 * updatedAt is then saved, and the next page starts from it. Returns the first exception, or null
 * once a short or empty page ends the loop.
 */
package com.fenvilin.android.data.scorecard

import com.fenvilin.android.data.account.ParseAccount
import androidx.room.withTransaction
import com.parse.ParseQuery

// RoomScorecardRepository's Parse download of whole scorecards, through ParseScorecard
// (toRoomObject, entries).

internal suspend fun RoomScorecardRepository.downloadObjects(): Exception? {
    val query = ParseQuery.getQuery(ParseScorecard::class.java)
    val user = ParseAccount.getCurrent()

    query.whereEqualTo("createdBy", user)
    val query2 = ParseQuery.getQuery(ParseScorecard::class.java)
    query2.whereEqualTo("users", user)

    val combined = ParseQuery.or(listOf(query, query2))
    // Together these keep version strictly between 0 and 4.
    combined.whereGreaterThan("version", 0)
    combined.whereLessThan("version", 4)

    // Ascending updatedAt makes each page's last object its newest, which the saved date relies
    // on.
    combined.orderByAscending("updatedAt")
    combined.include("createdBy")
    combined.include("entries")
    combined.include("entries.users")
    combined.include("entries.players")
    combined.setLimit(20)

    try {
        var latestDate = dataStoreRepository.getLastDownloadDate()
        while (true) {
            // Set again on every pass from the latest saved date, so each page starts after the
            // previous one.
            combined.whereGreaterThan("updatedAt", latestDate)
            val parseObjects = combined.find()
            if (parseObjects.isEmpty()) {
                break
            }

            appDatabase.withTransaction {
                for (scorecard in parseObjects) {
                    // Replace any local copy of this scorecard.
                    val scoreboardsRoom = dao.getByUuid(scorecard.objectId!!)
                    scoreboardsRoom?.let {
                        dao.delete(scoreboardsRoom)
                    }


                    val scorecardId = dao.insert(scorecard.toRoomObject()).toInt()
                    insertHolesAndEntries(scorecardId, scorecard)

                    for (entry in scorecard.entries) {
                        // Server entries whose players don't resolve to exactly one local entry
                        // are skipped and keep no Parse id.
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
            dataStoreRepository.saveLastUpdatedAt(newDate)
            // A page shorter than the limit of 20 means the query is exhausted.
            if (parseObjects.size != 20) {
                // no more to load
                break
            }
            latestDate = dataStoreRepository.getLastDownloadDate()
        }
    } catch (e: Exception) {
        // Pages already committed, and their saved date, stay in place when a later page fails.
        return e
    }

    return null
}

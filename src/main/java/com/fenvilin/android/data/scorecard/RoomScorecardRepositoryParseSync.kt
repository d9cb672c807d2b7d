package com.fenvilin.android.data.scorecard

import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.parse.base.ParseCloudErrorCode
import androidx.room.withTransaction
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.coroutines.suspendSave
import timber.log.Timber

// RoomScorecardRepository's Parse upload and download of whole scorecards, through ParseScorecard
// (populate, populateFromWrapper, entries, toRoomObject).

internal suspend fun RoomScorecardRepository.uploadNewObjects() : Int {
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

internal suspend fun RoomScorecardRepository.downloadObjects(): Exception? {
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


/**
 * Returns how many unsynced cards were read, or 0 once any non-authorization ParseException
 * occurs; cards cleared before that failure stay cleared.
 */
internal suspend fun RoomScorecardRepository.uploadDirtyObjects(): Int {
    return try {
        val allUnsyncedCards = dao.getUnsynced()
        allUnsyncedCards.forEach { wrapper ->
            val objectId = wrapper.scorecard.parseId ?: return@forEach
            // Builds a reference holding only the objectId, so the save updates the existing
            // cloud object.
            val cloudObject = ParseObject.createWithoutData(ParseScorecard::class.java, objectId)
            try {
                // These calls will throw an exception if we don't have permission to edit.
                cloudObject.populate(context, wrapper)
                cloudObject.suspendSave()
            } catch (e: ParseException) {
                // If we've tried to save an object we don't have access to, stop flagging it as dirty.
                if (e.code == ParseCloudErrorCode.UNAUTHORIZED.errorCode) {
                    Timber.e("Not authorized to update %s online, clearing the dirty flag.", cloudObject.objectId)
                    showToast(FenviLinApplication.instance().applicationContext, e.message ?: "Error")
                } else {
                    // Throw for any other errors.
                    throw e
                }
            }

            // Clear the flag after a successful save or after an unauthorized one
            appDatabase.withTransaction {
                dao.clearDirtyFlag(wrapper.scorecard.parseId)
            }
        }

        return allUnsyncedCards.size
    } catch (e: ParseException) {
        // Log any errors.
        Timber.e("ParseException while uploading dirty objects!\n\n%s", e.message)
        0
    }
}

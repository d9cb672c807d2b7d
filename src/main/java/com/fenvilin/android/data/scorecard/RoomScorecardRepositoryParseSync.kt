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

// RoomScorecardRepository's Parse upload of whole scorecards, through ParseScorecard
// (populate, populateFromWrapper, entries).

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

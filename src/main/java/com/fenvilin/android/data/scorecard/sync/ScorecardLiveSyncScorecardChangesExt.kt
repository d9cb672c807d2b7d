/*
 * Pushes locally changed scorecards and their related data to the Parse cloud and writes the
 * server's replies back into the Room database. The scorecard pass uploads new scorecards first.
 * For each scorecard that is already uploaded, it sends field changes through the updateScorecard
 * cloud function and then activity changes through updateScorecardActivity, in that order, because
 * the activity result handler reads the sync status the first call left. Personalization, round
 * photos and location tracks each have their own pass over rows marked NEEDS_SYNC, and each pass
 * records SAVED, NONE or ERROR per row. Location tracks are first encoded as a FIT activity file
 * from the stored data points and then uploaded. Busy flags on the handler keep each pass from
 * running twice at once, and all passes except the scorecard pass queue one rerun for calls that
 * arrive while busy.
 */
package com.fenvilin.android.data.scorecard.sync

import kotlinx.coroutines.coroutineScope
import com.garmin.fit.ActivityMesg
import com.garmin.fit.DeveloperDataIdMesg
import com.garmin.fit.DeviceInfoMesg
import com.garmin.fit.EventMesg
import com.garmin.fit.Factory
import com.garmin.fit.FileEncoder
import com.garmin.fit.FileIdMesg
import com.garmin.fit.LapMesg
import com.garmin.fit.Mesg
import com.garmin.fit.RecordMesg
import com.garmin.fit.SessionMesg
import androidx.room.withTransaction
import app.context.getApplicationInstance
import app.network.ApiError
import app.network.ApiSuccess
import app.network.TimeoutFailure
import app.network.ConnectionFailure
import com.fenvilin.android.data.scorecard.RoomScorecardRepository
import com.garmin.fit.FitRuntimeException
import com.parse.ParseCloud
import com.parse.ParseException
import com.fenvilin.android.R
import com.fenvilin.android.data.parse.base.ParseCloudErrorCode
import com.fenvilin.android.data.photo.RoundPhoto
import com.fenvilin.android.data.player.ParsePlayer
import com.fenvilin.android.data.scorecard.ParseScorecard
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.location.LiveLocationTrackDataPoint
import flow.events.ScoringMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File
import java.util.Date
import java.util.HashMap
import java.util.Random
import java.util.TimeZone
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Reads the NEEDS_SYNC list once, so rows that become dirty during the pass wait for a later call.
 * A new scorecard is reloaded as the repository's full object from the first emission of its flow,
 * and a null emission skips that upload.
 */
suspend fun ScorecardLiveSyncHandlerImpl.privateScorecardSync() {
    // New scorecards are uploaded before existing ones are updated.
    // New scorecards have no cloud id yet.
    val needsSync = scorecardDao.getBySyncStatus(Scorecard.SyncStatus.NEEDS_SYNC)
    needsSync.filter { it.parseId == null }.forEach { scorecard ->
        scorecardRepository.getScorecardFlow(scorecard.id).first()?.let { uploadNewScorecard(it) }
    }
    // For uploaded scorecards the field update runs before the activity update, because the
    // activity step reads the status the field step stored. A true result from
    // processScorecardUpdate triggers a fetch of the server copy after both calls are done.
    needsSync.filter { it.parseId != null }.forEach {
        val hasNameUpdate = processScorecardUpdate(it)
        processScorecardActivityUpdate(it)
        if (hasNameUpdate) {
            it.parseId?.let { id -> fetchScorecard(id) }
        }
    }
}

// Returns true when the scorecard should be fetched again after the update.
suspend fun ScorecardLiveSyncHandlerImpl.processScorecardUpdate(scorecard: Scorecard): Boolean {
    // Nothing pending means no cloud call and no fetch.
    if (!scorecard.hasPendingUpdateScorecardChanges(scorecardHoleDao)) return false
    // These copies are taken before the call, so the result handler works on the same lists that
    // were sent.
    val scorecardFields = scorecard.dirtyFields
    val removedEntries = scorecard.removedEntryIds.toList()
    // This is decided before the upload, while new entries still lack a parse id. It is true only
    // when the handicap lookup returns a value and at least one entry is new, and it is returned
    // even when the call below fails.
    val onlyHasHandicaps =
        scorecardEntryDao.getHandicapForEntry(scorecard.id) != null &&
            scorecardEntryDao.getEntriesForScorecard(scorecard.id).any { it.parseId == null }
    try {
        // The parameters are built before the status moves to SYNCING. A failure while building
        // them, such as a player save inside processAddedEntry, lands in one of the catches below.
        val params = prepareParameters(scorecard)
        scorecardDao.updateSyncStatus(scorecard.id, Scorecard.SyncStatus.SYNCING)
        val result =
            ParseCloud.callFunction<Any?>(
                "updateScorecard",
                params
            )
        handleParseResult(scorecard, result, scorecardFields, removedEntries)
    } catch (e: ParseException) {
        Timber.w("Error Updating Scorecard: ${e.message}")
        // Unauthorized resets the row to NONE and shows the server message to the user. Other
        // Parse errors record ERROR, and neither status is picked up again by the NEEDS_SYNC query
        // in privateScorecardSync.
        if (e.code == ParseCloudErrorCode.UNAUTHORIZED.errorCode) {
            Timber.e("Not authorized to update online. Reset needsSync")
            scorecardDao.updateSyncStatus(scorecard.id, Scorecard.SyncStatus.NONE)
            snackyManager.emit(
                ScoringMessage(
                    getApplicationInstance().applicationContext.getString(
                        R.string.could_not_save_changes_to_the_cloud_cause_s,
                        e.message
                    )
                )
            )
        } else {
            scorecardDao.updateSyncStatus(scorecard.id, Scorecard.SyncStatus.ERROR)
        }
    } catch (e: Exception) {
        scorecardDao.updateSyncStatus(scorecard.id, Scorecard.SyncStatus.ERROR)
    }
    return onlyHasHandicaps
}

/**
 * Builds the updateScorecard payload: scorecardId, one key per dirty field, and the added and
 * removed entries regardless of which fields are dirty.
 */
suspend fun ScorecardLiveSyncHandlerImpl.prepareParameters(scorecard: Scorecard): HashMap<String, Any?> {
    val params = hashMapOf<String, Any?>("scorecardId" to scorecard.parseId)
    // Only fields listed in scorecard.dirtyFields are sent. scorecardId is always present.
    scorecard.dirtyFields.toList().forEach {
        when (it) {
            Scorecard.Field.END_DATE -> {
                params["endDate"] = scorecard.endDate
            }

            Scorecard.Field.START_DATE -> {
                params["startDate"] = scorecard.startDate
            }

            // A cleared weather is sent as the key with a null value rather than being left out.
            Scorecard.Field.WEATHER -> {
                scorecard.weather?.let { weather ->
                    params["weather"] = ParseScorecard.toParseWeather(weather)
                } ?: run {
                    params["weather"] = null
                }
            }

            // Both fields send the full hole list from the repository's first emission. If both
            // are dirty, the second write replaces the first under the same key, and a null
            // emission sends no holes.
            Scorecard.Field.PARS,
            Scorecard.Field.MAP -> {
                scorecardRepository.getScorecardFlow(scorecard.id).first()?.let { json ->
                    params["holes"] = ParseScorecard.toParseHoles(json.holes)
                }
            }
            Scorecard.Field.STARTING_HOLE_INDEX -> {
                params["startingHoleIndex"] = scorecard.startingHoleIndex
            }
            // The three per-entry maps are keyed by entry parse id. Entries without one are
            // skipped here because their values travel in addedEntries. Example: entry A with
            // parseId x and true, plus entry B with no id, gives {x=true}.
            Scorecard.Field.INCLUDE_IN_PROFILE -> {
                params["includeInProfile"] =
                    scorecardEntryDao.getEntriesForScorecard(scorecard.id).mapNotNull { entry ->
                        entry.parseId?.let { it to entry.includeInProfile }
                    }.toMap()
            }
            Scorecard.Field.INCLUDE_IN_HANDICAPS -> {
                params["includeInHandicaps"] =
                    scorecardEntryDao.getEntriesForScorecard(scorecard.id).mapNotNull { entry ->
                        entry.parseId?.let { it to entry.includeInHandicaps }
                    }.toMap()
            }
            Scorecard.Field.SCORING_MODE -> {
                params["scoringMode"] =
                    scorecardEntryDao.getEntriesForScorecard(scorecard.id).mapNotNull { entry ->
                        entry.parseId?.let { it to entry.scoringMode.parseName }
                    }.toMap()
            }
            Scorecard.Field.DIFFICULTY -> {
                params["difficulty"] = scorecard.difficulty?.parseName
            }
        }
    }
    // Entries without a parse id have not been uploaded yet
    val addedEntries =
        scorecardEntryDao.getEntriesForScorecard(scorecard.id).filter { it.parseId == null }
    Timber.e("Added Entries: ${addedEntries.size}")
    // Each new entry becomes the map produced by processAddedEntry, and the key is left out
    // entirely when there are none.
    if (addedEntries.isNotEmpty()) {
        params["addedEntries"] = addedEntries
            .map { it.id }
            .map { processAddedEntry(it) }
    }
    // These ids are parse ids, matching handleParseResult, which looks them up with
    // getEntryByParseId.
    if (scorecard.removedEntryIds.isNotEmpty()) {
        params["removedEntryIds"] = scorecard.removedEntryIds.toList()
    }
    return params
}

/**
 * Builds one added-entry map: the entry's players split into user ids and player ids, plus the
 * entry's flags and an optional division. An unknown entry id yields an empty map, which
 * prepareParameters still puts into the list.
 */
suspend fun ScorecardLiveSyncHandlerImpl.processAddedEntry(scorecardEntryId: Int): HashMap<String, Any> {
    val entry = scorecardEntryDao.getById(scorecardEntryId) ?: return hashMapOf()
    val players = scorecardEntryAndPlayerCrossRefDao.findRefsByEntryId(entry.id)
        .mapNotNull { appDatabase.playerDao().getPlayerById(it.playerId) }
    val userIds = mutableListOf<String>()
    val playerIds = mutableListOf<String>()
    // Each player lands in exactly one list. A parse user id wins, then a parse player id. A
    // player with neither is saved to Parse on the spot, and its new object id is used.
    players.forEach { player ->
        player.parseUserId?.let { userIds.add(it) } ?: player.parseId?.let { playerIds.add(it) } ?: run {
            Timber.w("Player not in parse. We'll add them now quick.")
            val parsePlayer = ParsePlayer().apply {
                mapFromParse(player)
            }
            // This is a blocking ParseObject save, and a ParseException from it propagates up to
            // the catches in processScorecardUpdate.
            parsePlayer.save()
            Timber.e(parsePlayer.toString())
            val objectId = parsePlayer.objectId!!
            // The local player row receives the new id in a separate coroutine that this function
            // does not wait for, while the payload uses objectId directly.
            scope.launch(Dispatchers.IO) {
                appDatabase.playerDao().updatePlayer(player.apply { parseId = objectId })
            }
            playerIds.add(parsePlayer.objectId!!)
        }
    }
    Timber.e("Users: $userIds")
    Timber.e("Players: $playerIds")
    val data = hashMapOf<String, Any>(
        "userIds" to userIds,
        "playerIds" to playerIds,
        "includeInProfile" to entry.includeInProfile,
        "includeInHandicaps" to entry.includeInHandicaps,
        "scoringMode" to entry.scoringMode.parseName
    )
    // division is only present when set; the other five keys are always present, possibly with
    // empty lists.
    entry.division?.let {
        data["division"] = it
    }
    return data
}

/**
 * Returns early when no activity fields are dirty, so a scorecard with only field changes keeps
 * the status the field step stored.
 */
suspend fun ScorecardLiveSyncHandlerImpl.processScorecardActivityUpdate(scorecard: Scorecard) {
    if (scorecard.dirtyActivityFields.isEmpty()) {
        return
    }
    val activityFields = scorecard.dirtyActivityFields
    // The status that the scorecard update run just before left, while it had changes to send.
    val updateStatus = scorecardDao.getById(scorecard.id)?.syncStatus.takeIf { scorecard.hasPendingUpdateScorecardChanges(scorecardHoleDao) }
    try {
        // updateStatus must be read before the SYNCING write below replaces the stored status.
        val scorecardDto = buildParseMap(scorecard)
        scorecardDao.updateSyncStatus(scorecard.id, Scorecard.SyncStatus.SYNCING)
        val result = ParseCloud.callFunction<Any?>(
            "updateScorecardActivity",
            scorecardDto
        )
        handleParseActivityResult(scorecard, result, activityFields, updateStatus)
    } catch (e: ParseException) {
        // Uses the same split as the field update: unauthorized gives NONE plus a user message,
        // and other Parse errors give ERROR.
        if (e.code == ParseCloudErrorCode.UNAUTHORIZED.errorCode) {
            scorecardDao.updateSyncStatus(scorecard.id, Scorecard.SyncStatus.NONE)
            snackyManager.emit(
                ScoringMessage(
                    getApplicationInstance().applicationContext.getString(
                        R.string.could_not_save_changes_to_the_cloud_cause_s,
                        e.message
                    )
                )
            )
        } else {
            scorecardDao.updateSyncStatus(scorecard.id, Scorecard.SyncStatus.ERROR)
        }
    } catch (e: Exception) {
        scorecardDao.updateSyncStatus(scorecard.id, Scorecard.SyncStatus.ERROR)
    }
}

/**
 * Reads only the passed scorecard and touches no database. scorecardId is always sent, and each
 * dirty activity field adds its own keys.
 */
fun buildParseMap(scorecard: Scorecard): HashMap<String, Any?> {
    val scorecardDto = hashMapOf<String, Any?>(
        "scorecardId" to scorecard.parseId
    )
    scorecard.dirtyActivityFields.toList().forEach {
        when (it) {
            Scorecard.ActivityField.CUSTOM_NAME -> {
                scorecardDto["customName"] = scorecard.customName
            }

            Scorecard.ActivityField.NOTES -> {
                scorecardDto["notes"] = scorecard.notes
            }

            // A step count change also sends distance in meters, for example 2 miles becomes
            // 3218.688.
            Scorecard.ActivityField.STEP_COUNT -> {
                scorecardDto["stepCount"] = scorecard.stepCount
                // Convert scorecard.distanceMiles to meters
                scorecardDto["distance"] = scorecard.getDistanceMiles() * 1609.344
            }

            Scorecard.ActivityField.FLOORS_ASCENDED -> {
                scorecardDto["floorsAscended"] = scorecard.floorsAscended
            }

            Scorecard.ActivityField.FLOORS_DESCENDED -> {
                scorecardDto["floorsDescended"] = scorecard.floorsDescended
            }

            Scorecard.ActivityField.FUN_FACTOR -> {
                scorecardDto["funFactor"] = scorecard.funFactor?.apiValue
            }

            // An empty condition list is sent as null, not as an empty list, and the key is
            // present either way.
            Scorecard.ActivityField.CONDITIONS -> {
                val conditions =
                    scorecard.conditions.map { condition -> condition.value }
                        .takeIf { it.isNotEmpty() }
                scorecardDto["conditions"] = conditions
            }

            Scorecard.ActivityField.DESCRIPTION -> {
                scorecardDto["description"] = scorecard.description
            }

            Scorecard.ActivityField.LABELS -> {
                scorecardDto["labels"] = scorecard.labelIds
            }
        }
    }
    return scorecardDto
}

/**
 * Applies an updateScorecard reply. A reply that is not a HashMap, or that lacks a Boolean
 * isSuccess, records ERROR. On success all local writes run in one Room transaction. On rejection
 * the reason is shown, the row goes back to NEEDS_SYNC and the server copy is fetched.
 */
suspend fun ScorecardLiveSyncHandlerImpl.handleParseResult(
    scorecard: Scorecard,
    resultObject: Any?,
    scorecardFields: List<Scorecard.Field>,
    removedEntryIds: List<String>
) {
    val resultMap = resultObject as? HashMap<*, *>
    if (resultMap == null) {
        Timber.w("Scorecard Update Error: Invalid result object")
        scorecardDao.updateSyncStatus(scorecard.id, Scorecard.SyncStatus.ERROR)
        return
    }
    val isSuccess = resultMap["isSuccess"] as? Boolean
    if (isSuccess == null) {
        Timber.w("Scorecard Update Error: Invalid result object")
        scorecardDao.updateSyncStatus(scorecard.id, Scorecard.SyncStatus.ERROR)
        return
    }
    if (isSuccess) {
        appDatabase.withTransaction {
            scorecardFields.forEach { field ->
                when (field) {
                    // updatedAt may come back as a Date or as one of these number types. Numbers
                    // become Date milliseconds through toLong, which drops fractions, so a Double
                    // of 1.7E12 becomes Date(1700000000000).
                    Scorecard.Field.END_DATE -> {
                        resultMap["updatedAt"]?.let { updatedAt ->
                            when (updatedAt) {
                                is Float -> {
                                    updateSaveDate(
                                        scorecard.id,
                                        Date(updatedAt.toLong())
                                    )
                                }

                                is Double -> {
                                    updateSaveDate(
                                        scorecard.id,
                                        Date(updatedAt.toLong())
                                    )
                                }

                                is Int -> {
                                    updateSaveDate(
                                        scorecard.id,
                                        Date(updatedAt.toLong())
                                    )
                                }

                                is Long -> {
                                    updateSaveDate(
                                        scorecard.id,
                                        Date(updatedAt)
                                    )
                                }

                                else -> {
                                    (updatedAt as? Date)?.let { date ->
                                        updateSaveDate(
                                            scorecard.id,
                                            date
                                        )
                                    }
                                }
                            }
                        }

                        // sortDate is read as a map holding an iso string. A parse error is
                        // swallowed by runCatching and leaves endDate unchanged, as does any other
                        // shape.
                        resultMap["sortDate"]?.let { sortDate ->
                            @Suppress("UNCHECKED_CAST")
                            (sortDate as? Map<String, Any>)?.get("iso")?.let { iso ->
                                (iso as? String)?.let { isoString ->
                                    runCatching { org.joda.time.DateTime.parse(isoString).toDate() }.getOrNull()?.let {
                                        setEndDate(
                                            scorecard.id,
                                            it
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // A missing or non-map weather value leaves the stored weather as it is.
                    Scorecard.Field.WEATHER -> {
                        @Suppress("UNCHECKED_CAST")
                        resultMap["weather"].let { weatherMap ->
                            weatherMap as? HashMap<String, Any?>
                        }?.let {
                            scorecardDao.updateWeather(
                                scorecard.id,
                                ParseScorecard.fromParseWeather(it)
                            )
                        }
                    }

                    Scorecard.Field.PARS,
                    Scorecard.Field.MAP -> {
                        resultMap["updatedAt"]?.let {
                            (it as Date).let { date -> updateSaveDate(scorecard.id, date) }
                        }
                    }

                    // These fields need no local write beyond the common steps after the loop.
                    Scorecard.Field.START_DATE,
                    Scorecard.Field.STARTING_HOLE_INDEX,
                    Scorecard.Field.INCLUDE_IN_PROFILE,
                    Scorecard.Field.INCLUDE_IN_HANDICAPS,
                    Scorecard.Field.SCORING_MODE,
                    Scorecard.Field.DIFFICULTY -> {}
                }
            }
            // Removed entries are deleted locally only after the server accepted the change, and
            // then the pending list is cleared.
            removedEntryIds.forEach {
                scorecardEntryDao.getEntryByParseId(it)?.let { entry -> scorecardEntryDao.deleteById(entry.id) }
            }
            resetRemovedEntries(scorecard.id)
            // The server's "fitFileUrl" is not stored: the Scorecard table has no column for it.
            // resultMap["fitFileUrl"]?.let {
            //     scorecardDao.updateFileUrl(scorecard.id, it as String)
            // }
            // This runs last in the transaction, so its date replaces any updatedAt written above
            // for the same row. A null lastSaveDate falls back to now.
            updateSaveDate(scorecard.id, scorecard.serverUpdatedAt ?: Date())
            // NONE takes the row out of the NEEDS_SYNC query. resetAllErrors runs only after the
            // transaction has finished.
            scorecardDao.updateSyncStatus(scorecard.id, Scorecard.SyncStatus.NONE)
        }
        resetAllErrors()
    } else {
        val reason = resultMap["reason"] as? String ?: "UNKNOWN"
        Timber.w("Not Success $reason")
        snackyManager.emit(
            ScoringMessage(
                getApplicationInstance().applicationContext.getString(
                    R.string.could_not_save_changes_to_the_cloud_reason_s,
                    reason
                )
            )
        )
        // Rejected changes stay queued as NEEDS_SYNC, and the fetch brings in the server state.
        // When called from privateScorecardSync, parseId is non-null here because only uploaded
        // scorecards reach this path.
        scorecardDao.updateSyncStatus(scorecard.id, Scorecard.SyncStatus.NEEDS_SYNC)
        fetchScorecard(scorecard.parseId!!)
    }
}

/**
 * Applies an updateScorecardActivity reply with the same shape checks and success split as
 * handleParseResult, but it honours the field update's outcome through updateStatus.
 */
suspend fun ScorecardLiveSyncHandlerImpl.handleParseActivityResult(
    scorecard: Scorecard,
    resultObject: Any?,
    activityFields: List<Scorecard.ActivityField>,
    updateStatus: Scorecard.SyncStatus?
) {
    // A scorecard update that failed or was rejected keeps its status and its pending removals.
    val updateFailed = updateStatus == Scorecard.SyncStatus.ERROR || updateStatus == Scorecard.SyncStatus.NEEDS_SYNC
    val resultMap = resultObject as? HashMap<*, *>
    if (resultMap == null) {
        Timber.w("Scorecard Update Error: Invalid result object")
        scorecardDao.updateSyncStatus(scorecard.id, Scorecard.SyncStatus.ERROR)
        return
    }
    val isSuccess = resultMap["isSuccess"] as? Boolean
    if (isSuccess == null) {
        Timber.w("Scorecard Update Error: Invalid result object")
        scorecardDao.updateSyncStatus(scorecard.id, Scorecard.SyncStatus.ERROR)
        return
    }
    if (isSuccess) {
        appDatabase.withTransaction {
            activityFields.forEach { field ->
                when (field) {
                    // A custom name change writes nothing back locally.
                    Scorecard.ActivityField.CUSTOM_NAME -> {}
                    Scorecard.ActivityField.NOTES,
                    Scorecard.ActivityField.STEP_COUNT,
                    Scorecard.ActivityField.FLOORS_ASCENDED,
                    Scorecard.ActivityField.FLOORS_DESCENDED,
                    Scorecard.ActivityField.FUN_FACTOR,
                    Scorecard.ActivityField.CONDITIONS,
                    Scorecard.ActivityField.DESCRIPTION,
                    Scorecard.ActivityField.LABELS -> {
                        // updatedAt is handled the same way as for END_DATE in handleParseResult:
                        // any number type or a Date.
                        resultMap["updatedAt"]?.let { updatedAt ->
                            when (updatedAt) {
                                is Float -> {
                                    updateSaveDate(
                                        scorecard.id,
                                        Date(updatedAt.toLong())
                                    )
                                }

                                is Double -> {
                                    updateSaveDate(
                                        scorecard.id,
                                        Date(updatedAt.toLong())
                                    )
                                }

                                is Int -> {
                                    updateSaveDate(
                                        scorecard.id,
                                        Date(updatedAt.toLong())
                                    )
                                }

                                is Long -> {
                                    updateSaveDate(
                                        scorecard.id,
                                        Date(updatedAt)
                                    )
                                }

                                else -> {
                                    (updatedAt as? Date)?.let { date ->
                                        updateSaveDate(
                                            scorecard.id,
                                            date
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Example: if the field update threw and stored ERROR, updateStatus is ERROR, so the
            // removals stay pending and the status stays ERROR. With updateStatus null or NONE,
            // the removals are cleared and the status becomes NONE.
            if (!updateFailed) resetRemovedEntries(scorecard.id)
            // The server's "fitFileUrl" is not stored: the Scorecard table has no column for it.
            // resultMap["fitFileUrl"]?.let {
            //     scorecardDao.updateFileUrl(scorecard.id, it as String)
            // }
            updateSaveDate(scorecard.id, scorecard.serverUpdatedAt ?: Date())
            // updateStatus is non-null whenever updateFailed is true, so the non-null assertion
            // holds.
            scorecardDao.updateSyncStatus(scorecard.id, if (updateFailed) updateStatus!! else Scorecard.SyncStatus.NONE)
        }
        resetAllErrors()
    } else {
        val reason = resultMap["reason"] as? String ?: "UNKNOWN"
        Timber.w("Not Success $reason")
        snackyManager.emit(
            ScoringMessage(
                getApplicationInstance().applicationContext.getString(
                    R.string.could_not_save_changes_to_the_cloud_reason_s,
                    reason
                )
            )
        )
        // Unlike the field update, a rejected activity update does not fetch the server copy.
        scorecardDao.updateSyncStatus(scorecard.id, Scorecard.SyncStatus.NEEDS_SYNC)
    }
}

/**
 * A call during a running pass only sets runPersonalizationSyncAgain, and the running pass then
 * repeats once after it finishes, however many calls came in. A scorecard without a parse id is
 * marked ERROR without any upload.
 */
suspend fun ScorecardLiveSyncHandlerImpl.syncScorecardPersonalization() {
    if (isSyncingScorecardPersonalization) {
        runPersonalizationSyncAgain = true
        return
    }
    isSyncingScorecardPersonalization = true
    scorecardDao.getAll().filter { it.personalizationSyncStatus == Scorecard.SyncStatus.NEEDS_SYNC }.forEach {
        val id = it.parseId
        if (id == null) {
            setPersonalizationSyncStatus(
                it.id,
                Scorecard.SyncStatus.ERROR
            )
        } else {
            savePersonalization(it, this, id)
        }
    }
    isSyncingScorecardPersonalization = false
    if (runPersonalizationSyncAgain) {
        runPersonalizationSyncAgain = false
        syncScorecardPersonalization()
    }
}

/**
 * This function is not suspend: it launches the pass on the handler scope's IO dispatcher and
 * returns at once. Calls during a running pass are dropped with a log rather than queued, and the
 * flag is cleared only after privateScorecardSync returns.
 */
fun ScorecardLiveSyncHandlerImpl.syncScorecards() {
    if (isSyncingScorecards) {
        Timber.e("We are already syncing scorecards!")
        return
    }
    isSyncingScorecards = true
    Timber.e("Calling syncScorecards")
    scope.launch(Dispatchers.IO) {
        privateScorecardSync()
        isSyncingScorecards = false
    }
}

/**
 * Uses the same queue-one-rerun pattern as personalization, and each NEEDS_SYNC photo is uploaded
 * in turn within the same coroutine.
 */
suspend fun ScorecardLiveSyncHandlerImpl.syncRoundPhotos() {
    if (isSyncingRoundPhotos) {
        runRoundPhotoSyncAgain = true
        return
    }
    isSyncingRoundPhotos = true
    roundPhotoDao.getBySyncStatus(RoundPhoto.SyncStatus.NEEDS_SYNC).forEach {
        savePhoto(it)
    }
    isSyncingRoundPhotos = false
    if (runRoundPhotoSyncAgain) {
        runRoundPhotoSyncAgain = false
        syncRoundPhotos()
    }
}

/**
 * Takes the handler explicitly and works inside with(handler) to reach its DAOs. The cast requires
 * the repository to be a RoomScorecardRepository, and any other implementation throws
 * ClassCastException here.
 */
suspend fun savePersonalization(
    scorecard: Scorecard,
    handler: ScorecardLiveSyncHandlerImpl,
    id: String
) {
    with(handler) {
        val result = (scorecardRepository as RoomScorecardRepository).uploadPersonalization(id, scorecard)
        when (result) {
            is ApiSuccess<*> -> {
                setPersonalizationSyncStatus(
                    scorecard.id,
                    Scorecard.SyncStatus.SAVED
                )
                scorecardRepository.getAllScorecardIds()
            }

            else -> {
                // A permanent ApiError gives NONE, and any other failure gives ERROR. Neither is
                // NEEDS_SYNC, so syncScorecardPersonalization skips the row until something marks
                // it again.
                if (result is ApiError && result.isPermanentFailure) {
                    setPersonalizationSyncStatus(
                        scorecard.id,
                        Scorecard.SyncStatus.NONE
                    )
                } else {
                    setPersonalizationSyncStatus(scorecard.id, Scorecard.SyncStatus.ERROR)
                }
            }
        }
    }
}

/**
 * Has the same repository cast requirement as savePersonalization. A ConnectionFailure resets to
 * NONE, and any other non-success result records ERROR.
 */
suspend fun ScorecardLiveSyncHandlerImpl.savePhoto(roundPhoto: RoundPhoto) {
    when (val result = (scorecardRepository as RoomScorecardRepository).uploadPhoto(roundPhoto)) {
        is ApiSuccess<*> -> {
            roundPhotoDao.updateSyncStatus(roundPhoto.id, RoundPhoto.SyncStatus.SAVED)
            scorecardRepository.getAllScorecardIds()
        }

        else -> {
            if (result is ConnectionFailure) {
                roundPhotoDao.updateSyncStatus(roundPhoto.id, RoundPhoto.SyncStatus.NONE)
            } else {
                roundPhotoDao.updateSyncStatus(roundPhoto.id, RoundPhoto.SyncStatus.ERROR)
            }
        }
    }
}

/**
 * Uses the same rerun pattern. A scorecard without a parse id gets ERROR without a file being
 * built, since both the file name and the upload use that id.
 */
suspend fun ScorecardLiveSyncHandlerImpl.syncScorecardLocationTracks() {
    if (isSyncingScorecardLocationTracks) {
        runLocationTrackSyncAgain = true
        return
    }
    isSyncingScorecardLocationTracks = true
    scorecardDao.getAll().filter { it.locationTrackSyncStatus == Scorecard.SyncStatus.NEEDS_SYNC }.forEach {
        val id = it.parseId
        if (id == null) {
            scorecardDao.updateLocationTrackSyncStatus(
                it.id,
                Scorecard.SyncStatus.ERROR
            )
        } else {
            uploadLocationTrack(it, this, id)
        }
    }
    isSyncingScorecardLocationTracks = false
    if (runLocationTrackSyncAgain) {
        runLocationTrackSyncAgain = false
        syncScorecardLocationTracks()
    }
}

/**
 * Marks SYNCING, encodes every stored data point of the scorecard into a FIT file in the app's
 * files directory, and uploads it. The file name depends only on the parse id, so each upload
 * rewrites the same file. A round with no endDate uses the current time as its end.
 */
suspend fun uploadLocationTrack(
    scorecard: Scorecard,
    handler: ScorecardLiveSyncHandlerImpl,
    id: String
) {
    with(handler) {
        scorecardDao.updateLocationTrackSyncStatus(
            scorecard.id,
            Scorecard.SyncStatus.SYNCING
        )
        val dataPoints = liveLocationTrackDataPointDao.getPointsByScorecardId(scorecard.id)
        // With no points there is nothing to upload: the status becomes NONE and no file is
        // written.
        if (dataPoints.isEmpty()) {
            scorecardDao.updateLocationTrackSyncStatus(
                scorecard.id,
                Scorecard.SyncStatus.NONE
            )
            return
        }
        val fileName = "scorecard-fit-${scorecard.parseId}.fit"
        val file = dataPoints.buildFitFile(
            context.filesDir,
            fileName,
            scorecard.startDate,
            scorecard.endDate ?: Date()
        )
        // null means the encoder could not be opened or closed.
        if (file == null) {
            scorecardDao.updateLocationTrackSyncStatus(scorecard.id, Scorecard.SyncStatus.ERROR)
            return
        }
        val result = (scorecardRepository as RoomScorecardRepository).uploadFitFile(id, file)
        when (result) {
            is ApiSuccess<*> -> {
                scorecardDao.updateLocationTrackSyncStatus(scorecard.id, Scorecard.SyncStatus.SAVED)
            }

            is TimeoutFailure -> {
                scorecardDao.updateLocationTrackSyncStatus(scorecard.id, Scorecard.SyncStatus.NONE)
            }

            is ApiError -> {
                if (result.code == 401) {
                    scorecardDao.updateLocationTrackSyncStatus(scorecard.id, Scorecard.SyncStatus.NONE)
                } else {
                    scorecardDao.updateLocationTrackSyncStatus(scorecard.id, Scorecard.SyncStatus.ERROR)
                }
            }

            else -> {
                scorecardDao.updateLocationTrackSyncStatus(scorecard.id, Scorecard.SyncStatus.ERROR)
            }
        }
    }
}

/**
 * Collects messages in a list and encodes them only at the end. The file-id and device-info
 * messages go first, followed by an EventMesg, the developer data id, one RecordMesg per point, a
 * second EventMesg, a LapMesg, a SessionMesg and an ActivityMesg. Returns null when the encoder
 * cannot be created or closed, and exceptions from write propagate to the caller.
 */
private fun List<LiveLocationTrackDataPoint>.buildFitFile(
    filesDir: File,
    fileName: String,
    startDate: Date,
    endDate: Date
): File? {
    val msgList = mutableListOf<Mesg>()
    // Both bounds become FIT DateTime values, whose timestamps count seconds. Their difference is
    // the duration written below, for example start 1000 and end 4600 give 3600.0.
    val startDateTime = startDate.toDateTime()
    val endDateTime = endDate.toDateTime()

    val fId = EventMesg()
    fId.setFieldValue(253, 0, startDateTime.timestamp)
    fId.setFieldValue(0, 0, 0.toShort())
    fId.setFieldValue(1, 0, 0.toShort())
    msgList.add(fId)

    val fDev = DeveloperDataIdMesg(Factory.createMesg(207))
    val guid = byteArrayOf(1, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15)
    for (i in guid.indices) {
        fDev.setFieldValue(1, i, guid[i])
    }
    fDev.setFieldValue(3, 0, 0.toShort())
    msgList.add(fDev)
    // This value is set after add, but the list holds the same object and encoding happens later,
    // so it still reaches the file.
    fDev.setFieldValue(4, 0, 123L)

    val dataMesgs = mutableListOf<RecordMesg>()
    // Records are written in the order the DAO returned the points.
    forEach {
        val msg = RecordMesg(Factory.createMesg(20))
        msg.setFieldValue(253, 0, Date(it.time).toDateTime().timestamp)
        msg.setFieldValue(2, 0, it.altitude.toFloat())
        // Degrees are stored as semicircles
        msg.setFieldValue(0, 0, (2.0.pow(31.0) / 180.0 * it.latLng.latitude).roundToInt())
        // Uses the same scale as latitude. For example 90.0 degrees becomes 2^31 / 180 * 90 =
        // 1073741824, while 180.0 gives 2^31, which roundToInt clamps to Int.MAX_VALUE.
        msg.setFieldValue(
            1,
            0,
            (2.0.pow(31.0) / 180.0 * it.latLng.longitude).roundToInt()
        )
        msg.setFieldValue(6, 0, it.speed)
        // Accuracy is truncated to a whole number before narrowing to Short, so 4.8 becomes 4.
        msg.setFieldValue(31, 0, it.gpsAccuracy.toInt().toShort())
        dataMesgs.add(msg)
    }
    msgList.addAll(dataMesgs)

    val lap = EventMesg()
    lap.setFieldValue(253, 0, endDateTime.timestamp)
    lap.setFieldValue(0, 0, 0.toShort())
    lap.setFieldValue(1, 0, 4.toShort())
    msgList.add(lap)

    val activity = LapMesg(Factory.createMesg(19))
    activity.setFieldValue(254, 0, 0)
    activity.setFieldValue(253, 0, endDateTime.timestamp)
    activity.setFieldValue(2, 0, startDateTime.timestamp)
    // The same end-minus-start seconds value fills both duration fields, as it does in the session
    // and activity messages.
    activity.setFieldValue(7, 0, (endDateTime.timestamp - startDateTime.timestamp).toFloat())
    activity.setFieldValue(8, 0, (endDateTime.timestamp - startDateTime.timestamp).toFloat())
    msgList.add(activity)

    val session = SessionMesg(Factory.createMesg(18))
    session.setFieldValue(254, 0, 0)
    session.setFieldValue(253, 0, endDateTime.timestamp)
    session.setFieldValue(2, 0, startDateTime.timestamp)
    session.setFieldValue(7, 0, (endDateTime.timestamp - startDateTime.timestamp).toFloat())
    session.setFieldValue(8, 0, (endDateTime.timestamp - startDateTime.timestamp).toFloat())
    session.setFieldValue(5, 0, 11.toShort())
    session.setFieldValue(6, 0, 0.toShort())
    session.setFieldValue(25, 0, 0)
    session.setFieldValue(26, 0, 1)
    msgList.add(session)

    // The local timestamp below adds rawOffset plus dstSavings, divided by 1000. For example
    // 3600000 and 3600000 ms put it 7200 seconds after the end time.
    val fa = ActivityMesg(Factory.createMesg(34))
    fa.setFieldValue(253, 0, endDateTime.timestamp)
    fa.setFieldValue(1, 0, 1)
    // Local timestamp: end time shifted by the default time zone's offset in seconds
    fa.setFieldValue(
        5,
        0,
        endDateTime.timestamp + (TimeZone.getDefault().rawOffset + TimeZone.getDefault().dstSavings) / 1000
    )
    fa.setFieldValue(0, 0, (endDateTime.timestamp - startDateTime.timestamp).toFloat())
    msgList.add(fa)

    val developerIdentifier = 255
    // A fresh random id is made for each file and shared by the file-id and device-info messages;
    // a negative Int stays negative after toLong.
    val applicationIdentifier = Random().nextInt()

    // This message and the device info are not in msgList; they are written ahead of everything
    // else.
    val m1 = FileIdMesg(Factory.createMesg(0))
    m1.setFieldValue(0, 0, 4.toShort())
    m1.setFieldValue(1, 0, developerIdentifier)
    m1.setFieldValue(2, 0, 0)
    m1.setFieldValue(4, 0, startDateTime.timestamp)
    m1.setFieldValue(3, 0, applicationIdentifier.toLong())

    val m2 = DeviceInfoMesg(Factory.createMesg(23))
    m2.setFieldValue(0, 0, 0.toShort())
    m2.setFieldValue(2, 0, developerIdentifier)
    m2.setFieldValue(4, 0, 0)
    m2.setFieldValue(27, 0, "FenviLin")
    m2.setFieldValue(3, 0, applicationIdentifier.toLong())
    m2.setFieldValue(5, 0, 1.0f)
    m2.setFieldValue(253, 0, startDateTime.timestamp)

    val file: File
    val enc: FileEncoder
    try {
        // Only the FIT SDK's own runtime exception is caught while opening the file.
        file = File(filesDir, fileName)
        enc = FileEncoder(file)
    } catch (e: FitRuntimeException) {
        return null
    }
    enc.write(m1)
    enc.write(m2)
    for (msg in msgList) {
        enc.write(msg)
    }
    // Closing finishes the file. A FitRuntimeException here returns null, and this function does
    // not delete the partly written file.
    return try {
        enc.close()
        file
    } catch (e: FitRuntimeException) {
        null
    }
}

/**
 * Wraps a java.util.Date in the FIT SDK's DateTime so that its timestamp can be written.
 */
private fun Date.toDateTime(): com.garmin.fit.DateTime = com.garmin.fit.DateTime(this)

// Small writes on one stored scorecard; an unknown id writes nothing.
private suspend fun ScorecardLiveSyncHandlerImpl.changeScorecard(id: Int, change: Scorecard.() -> Unit) {
    // This is a read-modify-write of the whole row. Each helper call reloads the row, so several
    // calls in one transaction build on each other, and the last write to a field wins.
    scorecardDao.getById(id)?.let { scorecardDao.replace(it.apply(change)) }
}

/**
 * Sets serverUpdatedAt. The result handlers may call it several times per reply, and the final
 * call after their loops decides the stored value.
 */
private suspend fun ScorecardLiveSyncHandlerImpl.updateSaveDate(id: Int, date: Date) = changeScorecard(id) { serverUpdatedAt = date }

private suspend fun ScorecardLiveSyncHandlerImpl.setEndDate(id: Int, date: Date) = changeScorecard(id) { endDate = date }

/**
 * Clears the pending removal list once the server has applied the removals, or once an activity
 * sync succeeds without a failed field update.
 */
private suspend fun ScorecardLiveSyncHandlerImpl.resetRemovedEntries(id: Int) = changeScorecard(id) { removedEntryIds = emptyList() }

// The personalization's own status, which its sync subscription reads.
private suspend fun ScorecardLiveSyncHandlerImpl.setPersonalizationSyncStatus(id: Int, status: Scorecard.SyncStatus) =
    scorecardDao.changeSyncStatus(id, status)

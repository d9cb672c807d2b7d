/*
 * Extends RoomScorecardRepository with scorecard operations that mostly wrap one DAO write in
 * appDatabase.withTransaction, plus reads that combine several DAOs and the remote sync path.
 * getAllScorecardIds fetches from scorecardsApi in a tracked job, then clears streaks, sets the
 * datastore sync flag and uploads local changes. syncRoundRatings polls getAllScorecardIds, and
 * the finish methods hand off to syncHandler or syncScorecards. Two pairs of shared repository
 * state, loadUnifinishedJob with shouldLoadUnfinishedLiveScorecardsAgain and syncJob with
 * shouldSyncAgain, collapse overlapping calls into one follow-up run. The analytics helpers read
 * the stored scorecard and push values to Braze or Mixpanel.
 */
package com.fenvilin.android.data.scorecard

import android.content.Context
import braze.BrazeManager
import com.fenvilin.android.data.SyncHandler
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.course.CourseRepository
import com.fenvilin.android.data.course.layout.CourseLayoutRepository
import com.fenvilin.android.data.course.list.CourseListRepository
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.disc.DiscRepository
import com.fenvilin.android.data.disc.throwss.RalteRenRepository
import com.fenvilin.android.data.photo.RoundPhotoDao
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.data.scorecard.basket.ScorecardBasketModelDao
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryDao
import com.fenvilin.android.data.scorecard.entry.ScorecaredEntryAndPlayerCrossRefDao
import com.fenvilin.android.data.scorecard.hole.ScorecardHoleDao
import com.fenvilin.android.data.scorecard.layout_hole.ScorecardLayoutHoleDao
import com.fenvilin.android.data.scorecard.location.LiveLocationTrackDataPointDao
import com.fenvilin.android.data.scorecard.location.SummaryLocationTrackDataPointDao
import com.fenvilin.android.data.scorecard.target.ScorecardTargetPositionAndLabelCrossRefDao
import com.fenvilin.android.data.scorecard.target.label.ScorecardTargetPositionLabelDao
import com.fenvilin.android.data.scorecard.target.position.ScorecardTargetPositionDao
import com.fenvilin.android.data.scorecard.target.type.ScorecardTargetTypeDao
import com.fenvilin.android.data.scorecard.tee.ScorecardTeePositionAndLabelCrossRefDao
import com.fenvilin.android.data.scorecard.tee.label.ScorecardTeePositionLabelDao
import com.fenvilin.android.data.scorecard.tee.position.ScorecardTeePositionDao
import com.fenvilin.android.data.scorecard.tee.type.ScorecardTeeTypeDao
import com.fenvilin.android.data.scorecard.weather.WeatherApi
import com.fenvilin.android.data.streaks.ScoringStreakRepository
import app.feed.factory.CommunityApi
import events.EventsApi
import java.util.concurrent.atomic.AtomicBoolean
import app.network.NetworkStatus
import app.notifications.PermissionChecker
import app.steps.flags.StepCountHandler
import com.fenvilin.android.data.scorecard.entry.RoundRatingStatus
import com.fenvilin.android.data.scorecard.entry.ScorecardEntry
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryAndPlayerCrossRef
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.data.scorecard.hole.ScorecardHole
import com.fenvilin.android.data.scorecard.layout_hole.ScorecardLayoutHole
import com.fenvilin.android.ui.scorecard.creation.finalize.ScorecardTeam
import selection.PlayerStatsTrackingSelection
import java.util.Date
import androidx.room.withTransaction
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.coroutines.suspendSave
import com.fenvilin.android.data.account.ParseAccount
import api.ScorecardsApi
import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.data.scorecard.utils.RoundFilters
import com.fenvilin.android.ui.sheets.rounds.RoundFilterSheetState
import com.fenvilin.android.utils.ext.isNotNullOrEmpty
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.network.ApiSuccess
import android.graphics.BitmapFactory
import android.location.Location
import android.net.Uri
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.parse.base.ParseCloudErrorCode
import com.fenvilin.android.data.photo.RoundPhoto
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow
import java.util.Calendar
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import com.fenvilin.android.data.scorecard.wrappers.ScorecardHoleDataWrapper
import com.fenvilin.android.data.scorecard.wrappers.ScorecardLayoutHoleDataWrapper
import app.network.UploadFailure
import timber.log.Timber
import com.fenvilin.android.data.scorecard.personalization.FunFactor
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryWithHoles
import kotlinx.coroutines.delay
import kotlin.system.measureTimeMillis
import com.fenvilin.android.networking.api.scorecards.ScorecardsApiImpl
import kotlin.math.floor
import app.network.ApiError
import org.joda.time.DateTime
import com.fenvilin.android.analytics.braze.BrazeManagerImpl
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.networking.api.feed.CommunityApiImpl
import com.fenvilin.udiscwearlibrary.formatRelativeScore
import app.network.ApiResult
import com.fenvilin.android.data.course.layout.CourseLayoutDataWrapper
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

// Members of RoomScorecardRepository outside the ScorecardRepository interface: entry, player and sync
// operations on DAO members, entity fields and helpers (ParseScorecard, the *Body functions,
// cleanUpScorecard, EntryPlayerSettingsData...).

internal suspend fun RoomScorecardRepository.deleteScorecardEntry(
    scorecardId: Int,
    entryId: Int,
    deleteRemoteIfFinished: Boolean,
): Boolean {
    // Returns false before touching anything when no scorecard matches scorecardId; the loaded row
    // is also what the later branch and cleanUpScorecard work from.
    val scorecard = dao.getCardCount(scorecardId) ?: return false

    var success = true
    // The entry is deleted before the event check; when no entry has entryId, neither branch runs,
    // but cleanUpScorecard still runs and the result stays true.
    val entry = scorecardEntryDao.deleteById(entryId)
    if (entry != null) {
        val eventId = scorecard.scorecard.eventId
        // A null or empty eventId takes the local path inside one transaction; any other eventId
        // goes to deleteEventScorecardEntry, whose Boolean becomes the return value.
        if (!eventId.isNotNullOrEmpty()) {
            appDatabase.withTransaction {
                deleteNonEventScorecardEntryBody(deleteRemoteIfFinished, scorecard, entry)
            }
        } else {
            success = deleteEventScorecardEntry(eventId, scorecard, entry)
        }
    }

    // Runs on both branches, after the local transaction has committed.
    cleanUpScorecard(scorecard, deleteRemoteIfFinished)

    return success
}

internal suspend fun RoomScorecardRepository.setNotes(scorecardId: Int, newName: String) {
    appDatabase.withTransaction {
        setNotesBody(
            scorecardId = scorecardId,
            newName = newName
        )
    }
}

internal suspend fun RoomScorecardRepository.loadUnfinishedLiveScorecards() {
    // A call that sees an unfinished job does not start a second load; it only sets the replay
    // flag.
    val currentJob = loadUnifinishedJob
    if (currentJob == null || currentJob.isCompleted) {
        val job = CoroutineScope(Dispatchers.IO).launch {
            loadUnfinishedLiveScorecardsBody()
        }
        // The job is stored before join so callers arriving during the load see it and take the
        // else branch; it is cleared after join so the next call starts fresh.
        loadUnifinishedJob = job
        job.join()
        loadUnifinishedJob = null

        // A request made while the previous load was running is replayed once
        if (shouldLoadUnfinishedLiveScorecardsAgain.get()) {
            shouldLoadUnfinishedLiveScorecardsAgain.set(false)
            // Any number of calls during one load collapse into a single replay, which may itself
            // schedule one more.
            loadUnfinishedLiveScorecards()
        }
    } else {
        shouldLoadUnfinishedLiveScorecardsAgain.set(true)
    }
}

internal suspend fun RoomScorecardRepository.addPenalty(entryId: Int, score: Int) {
    appDatabase.withTransaction {
        addPenaltyBody(
            entryId = entryId,
            score = score,
        )
    }
}

/**
 * Returns false without fetching when hasActiveSubscription() is exactly false or when a sync job
 * is active; in the second case shouldSyncAgain makes the running call repeat once its fetch
 * finishes.
 */
internal suspend fun RoomScorecardRepository.getAllScorecardIds(): Boolean {
    var wasSuccessful = true
    var remoteScorecards: List<Scorecard>? = null

    // Don't download scorecards if they don't have an active subscription.
    if (accountHandler.hasActiveSubscription() == false) {
        return false
    }

    // If we already have a sync job, don't start a new one, just schedule another if needed.
    if (syncJob?.isActive == true) {
        shouldSyncAgain.set(true)
        return false
    }

    // The fetch runs in its own IO job so overlapping callers can see syncJob; wasSuccessful turns
    // false only when getAllScorecards returns null.
    val job = CoroutineScope(Dispatchers.IO).launch {
        remoteScorecards = scorecardsApi.getAllScorecards()
        if (remoteScorecards == null) {
            wasSuccessful = false
        }
    }
    syncJob = job
    job.join()

    syncJob = null

    // When a request arrived during the fetch, the whole method runs again and its result replaces
    // this one, so clearing streaks, setting the sync flag and uploading happen only in that last
    // run.
    if (shouldSyncAgain.get()) {
        shouldSyncAgain.set(false)
        return getAllScorecardIds()
    }

    scoringStreakRepository.clearStreaks()

    // The sync flag is set whether or not the fetch succeeded.
    dataStoreRepository.setSyncFlag(true)

    // Now sync all of our local changes up to the server
    uploadLocalChanges()

    return wasSuccessful
}

/**
 * Flattens the entries of the scorecards from getLatestSync and keeps only complete,
 * profile-included entries with the active player flag and exactly one player, so team entries are
 * left out.
 */
internal suspend fun RoomScorecardRepository.getCompletedEntriesWithStatsForLayout(): List<ScorecardEntryDataWrapper> =
    dao.getLatestSync().flatMap { it.scorecardEntryDataWrappers }
        .filter { it.activePlayerFlag && it.scorecardEntry.includeInProfile && it.scorecardEntry.isComplete && it.players.size == 1 }

internal suspend fun RoomScorecardRepository.setRoundDetails(
    courseId: Int,
    courseName: String,
    scorecardName: String,
    scorecardNotes: String,
    funFactors: FunFactor,
    players: ArrayList<ParsePlayer>,
    tags: Set<String>,
    shareStatus: Scorecard.LocalShareStatus,
    disableAutoScoring: Boolean
) = appDatabase.withTransaction {
    // The transaction's result is the function's result.
    dao.setRoundDetails(
        courseId,
        courseName,
        scorecardName,
        scorecardNotes,
        tags,
        shareStatus,
        funFactors,
        players,
        disableAutoScoring
    )
}

internal suspend fun RoomScorecardRepository.updatePar(holeId: Int, par: Int, strokes: Int) {
    appDatabase.withTransaction {
        dao.updatePar(holeId, strokes, par)
    }
}

internal suspend fun RoomScorecardRepository.removePenalty(entryId: Int, score: Int) {
    appDatabase.withTransaction {
        dao.removePenalty(entryId, score)
    }
}

internal suspend fun RoomScorecardRepository.syncRoundRatings(scorecardId: Int, waitToTestSync: Boolean) {
    var pendingItems = true
    var elapsed = 0L
    // max caps the loop at 30 seconds as counted by elapsed, which adds the measured fetch time
    // plus the one-second sleep of each pass.
    val max = 30000L

    // With waitToTestSync, the first read of the entries happens 500 ms later.
    if (waitToTestSync) delay(500)
    var scorecardEntryDataWrappers = scorecardEntryDao.getById(scorecardId)
    // When no rating is pending after the first read, the loop never runs and no sync happens.
    pendingItems = hasPendingRatings(scorecardEntryDataWrappers)

    while (pendingItems && elapsed < max) {
        // On the first pass after the initial wait, sync even while scores are still unsaved
        val forceSync = waitToTestSync && elapsed == 0L
        // Unsaved means any hole of any entry whose syncStatus is neither NONE nor SAVED.
        val hasUnsavedScores = scorecardEntryDataWrappers.any { entry ->
            entry.holes.any { hole ->
                hole.scorecardHole.syncStatus != ScorecardHole.ScoreSyncStatus.NONE && hole.scorecardHole.syncStatus != ScorecardHole.ScoreSyncStatus.SAVED
            }
        }
        // While scores are unsaved, the pass skips the fetch and only sleeps, so elapsed grows by
        // 1000; a forced first pass whose getAllScorecardIds takes 2400 ms adds 3400, leaving
        // 26600 ms for later passes.
        val delta = if (hasUnsavedScores && !forceSync) {
            0L
        } else {
            measureTimeMillis {
                getAllScorecardIds()
            }
        }

        delay(1000)
        elapsed += delta + 1000

        // Entries are re-read after every pass, so rating and sync status come from the database
        // as the last fetch left it.
        scorecardEntryDataWrappers = scorecardEntryDao.getById(scorecardId)
        pendingItems = hasPendingRatings(scorecardEntryDataWrappers)
    }
}

internal suspend fun RoomScorecardRepository.createCustomScorecard(
	courseName: String,
	courseId: Int,
	date: Date,
	syncType: Scorecard.SyncType,
	format: Scorecard.PlayFormat,
	holeCount: Int,
	selectedPlayers: List<Player>,
	parValues: List<Int>,
	isCompetition: Boolean
): Scorecard {
	// archivedStatusEnum starts false; the object is then replaced by what
	// dao.createCustomScorecard returns, and that returned value is what the caller gets.
	var scorecard = Scorecard(
		name = courseName,
		courseId = courseId,
		createdOn = date,
		syncType = syncType,
		playFormatEnum = format,
		archivedStatusEnum = false,
		isCompetition = isCompetition
	)
	appDatabase.withTransaction {
		scorecard = dao.createCustomScorecard(
			scorecard,
			date,
			holeCount,
			format,
			selectedPlayers,
			parValues,
			syncType
		)
	}
	return scorecard
}

internal suspend fun RoomScorecardRepository.updateStepCount(scorecardId: Int, playerId: Int) =
	appDatabase.withTransaction { scorecardEntryDao.updateStepCount(scorecardId, playerId) }

internal suspend fun RoomScorecardRepository.deleteThrow(entryId: Int, playerId: Int, value: Int) {
	appDatabase.withTransaction { scorecardHoleDao.deleteThrow(entryId, value, playerId) }
}

internal suspend fun RoomScorecardRepository.finishLiveSyncScorecardLocally(scorecardId: Int) {
	appDatabase.withTransaction {
		dao.finishLiveSyncScorecardLocally(scorecardId)
	}
	// Sync is requested only after the transaction has committed, so it sees the finished state.
	syncHandler.handleSync()
}

internal suspend fun RoomScorecardRepository.setRalreNoData(playerSettingsData: ArrayList<EntryPlayerSettingsData>, scorecardId: Int) {
	appDatabase.withTransaction {
		scorecardEntryDao.setRalreNoData(scorecardId, playerSettingsData)
	}
}

internal suspend fun RoomScorecardRepository.setPostSyncBrazeAttributes() {
    val scorecardAttributesSent = dataStoreRepository.getPostSyncAttributesSent()
    // Once they are sent once they don't need to be sent again
    if (scorecardAttributesSent) return

    // Nothing is sent and the sent flag stays unset when there is no last scorecard, course or
    // active entry, so a later call tries again.
    val lastScorecard = dao.getLastScorecard() ?: return
    val course = lastScorecard.getCourseId()?.let { id ->
        courseRepository.getCourse(id)
    }
    val scorecardEntries = scorecardEntryDao.getById(lastScorecard.getId())
    // The main player is the first entry with the active player flag.
    val mainPlayer = scorecardEntries.firstOrNull { it.hasActivePlayerFlag() }
    if (course != null && mainPlayer != null) {
        val relativeScore = mainPlayer.getScorecardEntry().getRelativeScore()
        val scoringMode = mainPlayer.getScorecardEntry().getScoringMode()
        // Scoring rounds send the relative score formatted by formatRelativeScore with "E";
        // activity rounds send APP_ROUND_STATUS_ACTIVITY instead.
        val score = when (scoringMode) {
            ScoringMode.SCORING -> relativeScore.formatRelativeScore("E")
            ScoringMode.ACTIVITY -> APP_ROUND_STATUS_ACTIVITY
        }
        (brazeManager as BrazeManagerImpl).setUserAttribute(score, "first_round_score")
        val courseName = course.getName()
        (brazeManager as BrazeManagerImpl).setUserAttribute(courseName, "first_played_course")

        // Marked as sent only after both attributes have been set.
        dataStoreRepository.setPostSyncAttributesSent()
    }
}

internal suspend fun RoomScorecardRepository.syncLayoutsForScorecards() {
    val snapshots = dao.getAllSnapshots()
    for (snapshot in snapshots) {
        val courseId = snapshot.getCourseId()
        val layoutId = snapshot.getCourseLayoutId()
        // Skip scorecards that have neither a course nor a layout
        if (courseId == MISSING_COURSE_ID && layoutId == MISSING_LAYOUT_ID) continue

        val layout = courseLayoutRepository.fetchLayoutById(layoutId)
        // When fetchLayoutById returns null, updateLayoutSelections is called with the course id,
        // the layout id and true.
        if (layout == null) {
            courseLayoutRepository.updateLayoutSelections(
                courseId,
                layoutId,
                true
            )
        }
    }
}

internal suspend fun RoomScorecardRepository.setLandingZoneForThrow(
    scorecardId: Int,
    holeId: Int,
    throwNumber: Int,
    landingZone: ScorecardHoleThrow.LandingZone?
) {
    appDatabase.withTransaction {
        dao.setLandingZoneForThrow(
            scorecardId,
            throwNumber,
            landingZone,
            holeId
        )
    }
}

internal suspend fun RoomScorecardRepository.trackScorecardStats(wrapper: ScorecardDataWrapper, discScoringMode: Boolean) {
    // A new MixpanelAnalytics is built on each call from the repository's own dependencies, with
    // this repository passed in.
    val mixpanel = MixpanelAnalytics(
        context,
        discRepository,
        ralteRenRepository,
        playerRepository,
        this,
        courseListRepository,
        courseRepository,
        dataStoreRepository,
        permissionsHandler,
        accountHandler,
    )

    val scorecard = wrapper.getScorecard()
    // Counts players across all entries, so a team entry adds each of its players: entries with 1
    // and 2 players give 3.
    val players = wrapper.getScorecardEntryDataWrappers().sumOf { it.getPlayers().size }
    val layout = wrapper.getCourseLayoutDataWrapper()
    val holeCount = wrapper.getHoleCount()
    val maxScore = wrapper.getMaxScore()
    val mainPlayer = wrapper.getFirstActiveEntry()
    // True as soon as any entry holds more than one player.
    val teamsInScorecard = wrapper.getScorecardEntryDataWrappers().any { it.hasMultiplePlayers() }
    val notes = wrapper.getScorecard().getNotes().isNotNullOrEmpty()

    mixpanel.trackScorecard(
        scorecard,
        players,
        layout,
        holeCount,
        maxScore,
        mainPlayer,
        teamsInScorecard,
        notes,
        wrapper.hasAnyEntryOffset(),
        discScoringMode
    )
}

internal suspend fun RoomScorecardRepository.setSimpleStrokes(
    scorecardId: Int,
    holeId: Int,
    strokes: Int
) {
    appDatabase.withTransaction {
        dao.setSimpleStrokes(holeId, scorecardId, strokes)
    }
}

internal suspend fun RoomScorecardRepository.getNumScorecardsAndLastPlayedDate(playerId: Int): ScorecardRepository.PlayCountAndMostRecentDate {
    val entityGroupXrefs = scorecardEntryAndPlayerCrossRefDao.findRefsByEntryId(playerId)
    val xrefs = entityGroupXrefs
    var latestTime: Date? = null
    // Look up entries in batches of 900 ids
    xrefs.chunked(900).forEach { xRefBatch ->
        val entries = scorecardEntryDao.getEntriesByIds(xRefBatch)
        // latestTime keeps whichever date is later: if it holds t1 and a batch returns a later t2,
        // takeIf fails and t2 replaces it; a batch returning null leaves it unchanged.
        dao.getMostRecentPlayedDate(entries)?.let { date -> latestTime = latestTime?.takeIf { it.after(date) } ?: date }
    }
    // The count is xrefs.size, the number of cross-references found, taken before any batching.
    return ScorecardRepository.PlayCountAndMostRecentDate(xrefs.size, latestTime)
}

internal suspend fun RoomScorecardRepository.setMainPlayerStatsTracking(
    scorecardId: Int,
    scorecardEntryId: Int,
    isMainPlayer: Boolean,
    trackStats: Boolean
) {
    appDatabase.withTransaction {
        dao.setMainPlayerStatsTracking(
            scorecardId,
            scorecardEntryId,
            isMainPlayer,
            trackStats
        )
    }
}

internal suspend fun RoomScorecardRepository.addLocation(
    scorecardId: Int,
    location: Location
) {
    appDatabase.withTransaction {
        dao.addLocation(scorecardId, location)
    }
}

internal suspend fun RoomScorecardRepository.getPlayCountAndFirstPlayedDate(scorecardId: Int): Pair<Int, Date?> {
    // When loadPlayers gives nothing, the result is a count of zero with no date.
    val myself = playerRepository.loadPlayers() ?: return Pair(0, null)
    val myEntryIds = scorecardEntryAndPlayerCrossRefDao.findRefsByEntryId(myself.id).toSet()

    val ratingStatuses = scorecardEntryDao.getRoundRatingStatus(scorecardId)
    val allEntriesForScorecard = ratingStatuses.map { it.entryId }.toSet()

    val myRatingEntryIds = myEntryIds.toMutableSet()
    // Keeps only this player's entry ids that also appear among the scorecard's rating statuses.
    myRatingEntryIds.retainAll(allEntriesForScorecard)

    val myRatingEntries = ratingStatuses.filter { it.entryId in myRatingEntryIds }
    var fetchedDate: Date? = null

    // Queried in batches of 900 ids
    for (ids in myRatingEntries.map { it.scorecardId }.chunked(900)) {
        val date = dao.getFirstStartDate(ids)
        // Each batch that finds a date overwrites fetchedDate, so with several batches the last
        // non-null batch result is returned; the count is the size of the intersection, not the
        // number of dates.
        if (date != null) {
            fetchedDate = date
        }
    }

    return Pair(myRatingEntryIds.size, fetchedDate)
}

internal suspend fun RoomScorecardRepository.removeStroke(holeId: Int, newStrokeCount: Int) {
    appDatabase.withTransaction {
        deleteStroke(holeId, newStrokeCount)
    }
}

internal suspend fun RoomScorecardRepository.finishScorecardLocally(scorecardId: Int, finished: Boolean, userHasLeft: Boolean) {
    appDatabase.withTransaction {
        markScorecardFinished(scorecardId, finished)
    }
    // After the local finish commits, a user still in the round goes through
    // syncHandler.handleSync, while a user who has left triggers syncScorecards directly.
    if (!userHasLeft) {
        syncHandler.handleSync()
    } else {
        syncScorecards()
    }
}

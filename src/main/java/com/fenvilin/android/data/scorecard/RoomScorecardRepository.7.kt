package com.fenvilin.android.data.scorecard

import androidx.room.withTransaction
import api.ScorecardsApi
import com.fenvilin.android.data.SyncHandler
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.course.layout.CourseLayoutRepository
import com.fenvilin.android.data.photo.RoundPhoto
import com.fenvilin.android.data.photo.RoundPhotoDao
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.data.scorecard.entry.RoundRatingStatus
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryDao
import com.fenvilin.android.data.scorecard.hole.ScorecardHole
import com.fenvilin.android.data.scorecard.hole.ScorecardHoleDao
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryWithHoles
import com.fenvilin.android.networking.api.scorecards.ScorecardsApiImpl
import kotlin.math.floor
import app.network.ApiSuccess
import network.UploadResult
import java.util.Date
import org.joda.time.DateTime

class RoomScorecardRepository(
	private val appDatabase: AppDatabase,
	private val dao: ScorecardDao,
	private val courseLayoutRepository: CourseLayoutRepository,
	private val scorecardEntryDao: ScorecardEntryDao,
	private val scorecardHoleDao: ScorecardHoleDao,
	private val roundPhotoDao: RoundPhotoDao,
	private val accountHandler: AccountHandler,
	private val syncHandler: SyncHandler,
	private val scorecardsApi: ScorecardsApi,
) : ScorecardRepository {
	private var cachedCount: Int = 0

	fun resetCachedCount() {
		cachedCount = 1
	}

	override fun observeScorecardCount() = dao.observeAllScorecards()

	override suspend fun createCustomScorecard(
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
			// The stored scorecard returned by the dao replaces the one built above.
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

	override suspend fun updateStepCount(scorecardId: Int, playerId: Int) =
		appDatabase.withTransaction { scorecardEntryDao.updateStepCount(scorecardId, playerId) }

	override suspend fun deleteThrow(entryId: Int, playerId: Int, value: Int) {
		appDatabase.withTransaction { scorecardHoleDao.deleteThrow(entryId, value, playerId) }
	}

	override suspend fun finishLiveSyncScorecardLocally(scorecardId: Int) {
		appDatabase.withTransaction {
			dao.finishLiveSyncScorecardLocally(scorecardId)
		}
		// The sync runs after the transaction, so it sees the finished scorecard.
		syncHandler.handleSync()
	}

	override suspend fun setRalreNoData(playerSettingsData: ArrayList<EntryPlayerSettingsData>, scorecardId: Int) {
		appDatabase.withTransaction {
			scorecardEntryDao.setRalreNoData(scorecardId, playerSettingsData)
		}
	}

	override suspend fun getScorecardPhotos(id: Int) = dao.getRoundStatus(id)

	override suspend fun deleteScorecardByName(name: String) = dao.updateNotes(name)

	override suspend fun getScorecardByUuid(uuid: String) = dao.deleteByCourseUuid(uuid)

	override suspend fun getDistinctCourseIds() = dao.getUnsyncedCount()

	override suspend fun removePhoto(photoId: Int): UploadResult<Unit> {
		val photo = roundPhotoDao.getById(photoId) ?: return ApiSuccess(Unit)

		val previousStatus = photo.syncStatus
		// Mark the photo DELETED before the network call. If the delete fails, the old status is
		// put back.
		roundPhotoDao.updateSyncStatus(photo.id, RoundPhoto.SyncStatus.DELETED)

		// Photos without a parseId or a resolved scorecard id return success without any network
		// call.
		val parseId = photo.parseId ?: run {
			roundPhotoDao.upsertAll(photo)
			return ApiSuccess(Unit)
		}

		val scorecardId = dao.getSyncAttempts(photo.scorecardId) ?: run {
			roundPhotoDao.upsertAll(photo)
			return ApiSuccess(Unit)
		}

		val result = (scorecardsApi as ScorecardsApiImpl).deletePhoto(scorecardId, parseId)
		if (result is ApiSuccess) {
			roundPhotoDao.upsertAll(photo)
			return result
		}
		roundPhotoDao.updateSyncStatus(photo.id, previousStatus)
		return result
	}

	suspend fun scoreDidChange(entry: ScorecardEntryWithHoles, holeId: Int) {
		val scorecard = entry.scorecard
		// A holeId that matches no hole, or a hole with no scorecardHole, returns with nothing
		// saved.
		val entrySh = entry.holes.firstOrNull {
			it.scorecardHole?.id == holeId
		} ?: return
		val sh = entrySh.scorecardHole ?: return

		// Totals are recomputed and saved before any rating or sync state changes.
		entry.updateTotals()
		scorecardEntryDao.insertEntries(entry.scorecardEntry)

		val layoutId = scorecard.courseLayoutId
		if (scorecard.hasCourseLayout() && layoutId != null) {
			val d = courseLayoutRepository.fetchLayoutById(layoutId)
			// Scores on a default layout clear any stored round rating and mark it UNKNOWN.
			if (d?.isDefault() == true) {
				entry.scorecardEntry.apply {
					roundRating = null
					roundRatingStatus = RoundRatingStatus.UNKNOWN
				}
				scorecardEntryDao.insertEntries(entry.scorecardEntry)
			}
		}

		if (scorecard.isLiveSync()) {
			with(sh) {
				if (syncStatus != ScorecardHole.ScoreSyncStatus.NEEDS_SYNC && syncStatus != ScorecardHole.ScoreSyncStatus.ERROR) {
					// Bump changeVersion to the next multiple of 10, e.g. 37 gives 3.7, truncated
					// to 3, so 40; 40 gives 50. It is skipped while the hole is already NEEDS_SYNC
					// or ERROR, so repeated edits before a sync bump it only once.
					changeVersion = (floor(changeVersion.toDouble()) / 10)
						.toInt() * 10 + 10
				}
				// Delay the sync: 5 seconds for simple strokes, 1 second when the scorecard uses
				// tracking, 3 seconds otherwise.
				val syncAfterTime = DateTime().let {
					if (hasSimpleStrokes()) {
						it.plusSeconds(5)
					} else if (scorecard.usesTracking()) {
						it.plusSeconds(1)
					} else {
						it.plusSeconds(3)
					}
				}
				syncAfter = syncAfterTime.toDate()
				syncStatus = ScorecardHole.ScoreSyncStatus.NEEDS_SYNC
			}
			scorecardHoleDao.deleteHoles(sh)
		} else {
			if (scorecard.requiresSyncUpdate()) {
				dao.setSynced(scorecard.id, true)
			}
			scorecardHoleDao.deleteHoles(sh)
		}
	}

	suspend fun reduceSimplePenalty(entry: ScorecardEntryWithHoles, hole: ScorecardHole) {
		// A null penalty counts as 0, and the result never goes below 0.
		val currentSimplePenalty = hole.simplePenalty ?: 0
		val newSimplePenalty =
			(currentSimplePenalty - 1).coerceAtLeast(0)
		hole.simplePenalty = newSimplePenalty
		scoreDidChange(entry, hole.id)
	}

	suspend fun normalizePenalties(entry: ScorecardEntryWithHoles, hole: ScorecardHole) {
		val simpleStrokes = hole.simpleStrokes
		val simplePenalty = hole.simplePenalty
		// Each condition lowers the penalty by one step only. A penalty above the strokes is not
		// brought all the way down in one call.
		if ((simpleStrokes != null && simplePenalty != null) && simplePenalty > simpleStrokes) {
			reduceSimplePenalty(entry, hole)
		}
		if ((simpleStrokes == null && simplePenalty != null)) {
			reduceSimplePenalty(entry, hole)
		}
	}

	fun hasUnknownRoundRatings(entries: List<ScorecardEntryDataWrapper>?): Boolean {
		// Returns false without a subscription or for an empty list. A null list also ends up
		// false.
		if (!accountHandler.hasActiveSubscription() || (entries != null && entries.isEmpty())) return false
		entries?.forEach {
			if (it.scorecardEntry.roundRatingStatus == RoundRatingStatus.UNKNOWN)
				return true
		}
		return false
	}
}

/*
 * Declares the scorecard data API for scorecards and their entries, holes, hole throws, photos,
 * personalization, location and sync flags, addressed by Int id or by uuid string. Suspend
 * functions do one-shot reads and writes, while Flow returns and the single LiveData return stream
 * changes to observers. getAverageScore, getScorecardsByName, getMaxScorecardId and
 * getCourseIdByUuid are neither suspend nor streaming, so they return their result on whatever
 * thread calls them. The nested data classes carry compound results and inputs for specific
 * methods.
 */
package com.fenvilin.android.data.scorecard

import android.location.Location
import android.net.Uri
import app.network.ApiError
import app.network.ApiResult
import androidx.lifecycle.LiveData
import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.data.course.layout.CourseLayoutDataWrapper
import com.fenvilin.android.data.photo.RoundPhoto
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.data.scorecard.hole.ScorecardHole
import com.fenvilin.android.data.scorecard.personalization.FunFactor
import com.fenvilin.android.data.scorecard.utils.RoundFilters
import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryWithHoles
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow
import kotlinx.coroutines.flow.Flow
import app.coursedetails.state2.MyCourseStatsDataWrapper
import java.io.File
import java.io.Serializable
import java.util.Date

interface ScorecardRepository {
    suspend fun updateHoleTimes(scorecardId: Int, holeNumber: Int, shouldDelete: Boolean)
    /**
     * The nullable return means callers must handle a scorecard that is not found.
     */
    suspend fun getScorecardById(scorecardId: Int): Scorecard?
    suspend fun getUnsyncedScorecards(): List<Pair<Scorecard, List<ScorecardEntryWithHoles>>>
    suspend fun updateScorecardName(scorecardId: Int, name: String)
    suspend fun updateStartDate(scorecardId: Int, date: Date)
    suspend fun updateEndDate(scorecardId: Int, endDate: Date)
    /**
     * Takes one RalreNoData per entry, each pairing an entry id with a ScoringMode.
     */
    suspend fun setRalreNoData(scorecardId: Int, ralreNoDataList: List<RalreNoData>)
    /**
     * The list inside the Flow is nullable, so collectors must handle a null emission separately
     * from an empty list.
     */
    fun getFilteredScorecards(filters: RoundFilters, limit: Int): Flow<List<Scorecard>?>
    /**
     * Returns a Uri for the saved content rather than the File that was passed in.
     */
    suspend fun saveScorecardFile(fileName: String, content: File): Uri
    suspend fun setScorecardFinished(scorecardId: Int, isFinished: Boolean)
    fun getScorecardFlow(scorecardId: Int): Flow<ScorecardDataWrapper?>
    suspend fun getUnsyncedCount(): Int
    suspend fun updateScorecardTee(scorecardId: Int, teeId: Int)
    suspend fun setScorecardSynced(scorecardId: Int, synced: Boolean)
    suspend fun getScorecardEntries(scorecardId: Int): List<ScorecardEntryWithHoles>
    suspend fun deleteAllScorecards()
    /**
     * This method addresses the scorecard as roundId where most others use scorecardId. photoUri
     * may be null.
     */
    suspend fun updateScorecardPhoto(roundId: Int, holeNumber: Int, photoUri: Uri?)
    suspend fun getScorecardPhotos(scorecardId: Int): List<RoundPhoto>
    suspend fun getPendingUploads(): List<Scorecard>
    /**
     * This method is not suspend and its result is nullable, so it runs on the calling thread and
     * may return no value.
     */
    fun getAverageScore(): Float?
    suspend fun getLastScorecard(): Scorecard?
    fun observeActiveScorecards(): Flow<List<Scorecard>>
    fun observeLatestScorecard(): Flow<Scorecard?>
    suspend fun getActiveScorecardCount(): Int
    /**
     * Records a throw as two map points plus a landing zone for one hole of a scorecard.
     */
    suspend fun saveHoleThrowLocation(
        scorecardId: Int,
        holeNumber: Int,
        fromMap: LatLng,
        toMap: LatLng,
        lz: ScorecardHoleThrow.LandingZone
    )
    suspend fun updatePlayerScore(entryId: Int, strokes: Int)
    suspend fun insertPhoto(photo: RoundPhoto): Long
    suspend fun deletePhoto(photo: RoundPhoto)
    suspend fun addPlayerToScorecard(scorecardId: Int, player: Player)
    /**
     * Failures come back as an ApiResult carrying ApiError rather than being thrown. The entry id
     * here is a String, unlike the Int entry ids elsewhere.
     */
    suspend fun updateHole(entryId: String, hole: ScorecardHole): ApiResult<Unit, ApiError>
    /**
     * Returns a Long, while insertScorecardFromWrapper returns Int. Callers narrowing this value
     * must allow for it exceeding Int.MAX_VALUE.
     */
    suspend fun insertScorecard(scorecard: Scorecard): Long
    suspend fun deleteEntry(entryId: Int)
    suspend fun deleteScorecardById(scorecardId: Int)
    suspend fun getScorecardsSince(courseId: Int, since: Date): List<Scorecard>
    /**
     * Null signals that no id was found for the uuid.
     */
    suspend fun getScorecardIdByUuid(uuid: String): Int?
    suspend fun updateScorecardByUuid(uuid: String, scorecard: Scorecard)
    fun observeScorecardPhotos(scorecardId: Int): Flow<List<RoundPhoto>>
    suspend fun updateCourseLayoutId(courseId: Int, courseLayoutId: Int)
    fun observeAllScorecards(): Flow<List<Scorecard>>
    suspend fun getDistinctCourseIds(): List<Int>
    suspend fun deleteScorecardByName(name: String)
    suspend fun deleteAllHoleThrows()
    /**
     * Labels and conditions are star-projected, so their element types are not checked at compile time.
     */
    suspend fun savePersonalization(
        scorecardId: Int,
        title: String?,
        description: String?,
        comment: String?,
        funFactor: FunFactor?,
        labels: ArrayList<*>,
        conditions: Set<*>,
        shareStatus: Scorecard.LocalShareStatus?,
        isMarkedForSharing: Boolean,
    )
    /**
     * Sets one hole's score for an entry. updatePlayerScore takes only an entry and a stroke
     * count.
     */
    suspend fun updateEntryScore(entryId: Int, holeNumber: Int, score: Int)
    /**
     * Returns both ids together in CourseAndLayoutId, or null.
     */
    suspend fun getScorecardSummary(scorecardId: Int): CourseAndLayoutId?
    suspend fun setScorecardHidden(scorecardId: Int, isHidden: Boolean)
    /**
     * This method is neither suspend nor a Flow, so the list is produced synchronously on the
     * calling thread.
     */
    fun getScorecardsByName(name: String): List<Scorecard>
    /**
     * The result may be null, and even when present its mostRecentDate may be null.
     */
    suspend fun getRoundPlayCount(courseId: Int, courseLayoutId: Int): PlayCountAndMostRecentDate?
    suspend fun getEntryDataWrappersForLayout(layoutId: Int): List<MyCourseStatsDataWrapper>
    /**
     * This is the only observer here that returns LiveData instead of Flow, so it is collected
     * with lifecycle-aware observers.
     */
    fun observeScorecardByUuid(uuid: String): LiveData<Scorecard?>
    suspend fun insertHoleThrow(entry: ScorecardEntryWithHoles, hole: ScorecardHole, throwInfo: ScorecardHoleThrow)
    fun observeScorecardPlayers(scorecardId: Int): Flow<List<Player>>
    /**
     * Players and entries are passed as separate lists, and the scorecard itself is built from the
     * scalar arguments rather than passed in.
     */
    suspend fun insertScorecardWithEntries(uuid: String,
                                           courseId: Int,
                                           startedAt: Date,
                                           syncType: Scorecard.SyncType,
                                           playFormat: Scorecard.PlayFormat,
                                           startingHole: Int,
                                           players: List<Player>,
                                           entries: List<ScorecardEntryWithHoles>,
                                           isMarkedForSharing: Boolean)
    fun observeScorecardCount(): Flow<Int>
    suspend fun updateHoleThrowDistance(entryId: Int, holeNumber: Int, distanceMeters: Int)
    suspend fun getScorecardByUuid(uuid: String): Scorecard?
    suspend fun deleteHoleThrows(entryId: Int, holeNumber: Int)
    suspend fun getHoleCountForScorecard(scorecardId: Int): Int
    suspend fun getEntryPlayerCount(entryId: Int): Int
    suspend fun getRoundCount(): Int
    /**
     * The Date in this pair is non-null, unlike PlayCountAndMostRecentDate.mostRecentDate.
     */
    suspend fun getRoundCountAndLastPlayed(courseId: Int): Pair<Int, Date>
    suspend fun deleteScorecardEntries(scorecardId: Int)
    suspend fun getScorecardLocationTrack(uuid: String): String?
    suspend fun updateSyncStatuses(statuses: ArrayList<*>, scorecardId: Int)
    suspend fun getAllScorecardIds(): List<Int>
    /**
     * Emits a map keyed by Int, where the other hole observer emits a list per entry.
     */
    fun observeScorecardHoles(scorecardId: Int): Flow<Map<Int, ScorecardHole>>
    fun observeEntryHoles(entryId: Int): Flow<List<ScorecardHole>>
    /**
     * This method takes holeIndex in addition to holeNumber, so one hole can hold several throws
     * told apart by index.
     */
    suspend fun updateHoleThrowLanding(
        entryId: Int,
        holeNumber: Int,
        holeIndex: Int,
        lz: ScorecardHoleThrow.LandingZone
    )
    fun getMaxScorecardId(): Int?
    suspend fun deleteScorecardPhotos(scorecardId: Int)
    /**
     * This method is not suspend, and it returns null when nothing matches.
     */
    fun getCourseIdByUuid(uuid: String): Int?
    suspend fun updateHoleScoreAndPar(
        entryId: Int,
        score: Int,
        par: Int
    )
    suspend fun clearSyncedScorecards()
    suspend fun deleteScorecardByUuid(uuid: String)
    suspend fun getLatestScorecardId(): Int?
    suspend fun getScorecardCourseId(scorecardId: Int): Int?
    suspend fun updateScorecardSettings(
        scorecardId: Int,
        entryId: Int,
        flagA: Boolean,
        flagB: Boolean
    )
    suspend fun updateScorecardLocation(scorecardId: Int, location: Location)
    /**
     * The return type is only Serializable, so callers must cast it to the concrete type they
     * expect.
     */
    suspend fun getEntryIds(scorecardId: Int): Serializable
    /**
     * Returns an Int. scorecardDataWrapper may be null while the layout wrapper is required.
     */
    suspend fun insertScorecardFromWrapper(courseLayoutDataWrapper: CourseLayoutDataWrapper,
                                           startingHole: Int,
                                           startedAt: Date,
                                           syncType: Scorecard.SyncType,
                                           playFormat: Scorecard.PlayFormat,
                                           synced: Boolean,
                                           scorecardDataWrapper: ScorecardDataWrapper?,
                                           players: List<Player>,
                                           entries: List<ScorecardEntryWithHoles>,
                                           isMarkedForSharing: Boolean): Int
    suspend fun getPlayCountSince(courseId: Int, timestamp: Date): PlayCountAndMostRecentDate?
    suspend fun moveEntry(entryId: Int, position: Int)
    suspend fun setScorecardFlags(
        scorecardId: Int,
        flagA: Boolean,
        flagB: Boolean
    )

    /**
     * Result type of getScorecardSummary.
     */
    data class CourseAndLayoutId(val courseId: Int, val courseLayoutId: Int)

    /**
     * mostRecentDate is nullable, so a play count can arrive without a date.
     */
    data class PlayCountAndMostRecentDate(
        val playCount: Int,
        val mostRecentDate: Date?
    )

    /**
     * Input element for setRalreNoData.
     */
    data class RalreNoData(
        val entryId: Int,
        val scoringMode: ScoringMode
    )

    /**
     * courseId may be null while startDate is always present.
     */
    data class ScoringStreakDataWrapper(
        val scorecardId: Int,
        val courseId: Int?,
        val startDate: Date,
    )
}

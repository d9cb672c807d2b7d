/*
 * Declares the storage operations on Scorecard rows: inserting, upserting, replacing and deleting
 * them, looking them up by id, uuid, course, layout, event, date, sync status or sync type,
 * counting them, and changing single fields. Suspend members must be called from a coroutine,
 * while the plain members such as getByUuid, loadAll and count run on the calling thread. Members
 * that watch data hand back a Flow or LiveData for the caller to collect or observe rather than a
 * single result. Only findSavingScorecard has a body here, and it narrows findMatching to the
 * SAVING status.
 */
package com.fenvilin.android.data.scorecard

import androidx.lifecycle.LiveData
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.flow.Flow
import com.fenvilin.android.data.scorecard.weather.Weather
import java.util.Date

interface ScorecardDao {

    /**
     * Takes an ArrayList rather than a List, so a read-only list must be copied into one first.
     */
    suspend fun insertAll(scorecards: ArrayList<Scorecard>)

    suspend fun deleteById(id: Int)

    suspend fun deleteBySyncStatus(syncStatus: Scorecard.SyncStatus)

    suspend fun deleteAll()

    suspend fun getAll(): List<Scorecard>

    /**
     * Blocking and nullable, unlike the suspending findByUuid, so the caller picks the thread and
     * must handle a missing uuid.
     */
    fun getByUuid(uuid: String): Scorecard?

    suspend fun insert(scorecard: Scorecard): Long

    /**
     * Returns a wrapper type declared inside ScorecardRepository, and blocks the calling thread.
     */
    fun getScoringStreakData(id: Int): ScorecardRepository.ScoringStreakDataWrapper

    suspend fun getById(id: Int): Scorecard?

    suspend fun updateSyncStatus(id: Int, syncStatus: Scorecard.SyncStatus)

    suspend fun getLatest(): Scorecard?

    suspend fun getForCourse(courseId: Int): List<Scorecard>

    suspend fun getForLayout(layoutId: Int): List<Scorecard>

    /**
     * The three statuses are separate parameters rather than a collection, so callers always pass
     * exactly three.
     */
    suspend fun getWithSyncStatuses(
        firstStatus: Scorecard.SyncStatus,
        secondStatus: Scorecard.SyncStatus,
        thirdStatus: Scorecard.SyncStatus,
    ): List<Scorecard>

    /** The rounds whose personalization sync status is one of the three. */
    suspend fun updateAllSyncStatuses(
        firstStatus: Scorecard.SyncStatus,
        secondStatus: Scorecard.SyncStatus,
        thirdStatus: Scorecard.SyncStatus,
    ): List<Scorecard>

    /** Sets one round's personalization sync status. */
    suspend fun changeSyncStatus(id: Int, syncStatus: Scorecard.SyncStatus)

    /** The rounds whose location track sync status is one of the three. */
    suspend fun getWithLocationTrackSyncStatuses(
        firstStatus: Scorecard.SyncStatus,
        secondStatus: Scorecard.SyncStatus,
        thirdStatus: Scorecard.SyncStatus,
    ): List<Scorecard>

    /** Sets one round's location track sync status. */
    suspend fun updateLocationTrackSyncStatus(id: Int, syncStatus: Scorecard.SyncStatus)

    suspend fun getPlayedAfter(date: Date): List<Scorecard>

    /**
     * The caller builds the whole query, so the rows it selects must fit the Scorecard shape.
     */
    fun observeRaw(query: SupportSQLiteQuery): Flow<List<Scorecard>>

    suspend fun getBySyncStatus(syncStatus: Scorecard.SyncStatus): List<Scorecard>

    /**
     * Takes any List, while insertAll needs an ArrayList.
     */
    suspend fun upsertAll(scorecards: List<Scorecard>)

    suspend fun updateSyncStatusForCourse(courseId: Int, syncStatus: Scorecard.SyncStatus)

    fun observeBySyncStatus(syncStatus: Scorecard.SyncStatus): Flow<List<Scorecard>>

    suspend fun replace(scorecard: Scorecard)

    suspend fun countAll(): Int

    suspend fun countBySyncStatus(syncStatus: Scorecard.SyncStatus): Int

    suspend fun setHidden(id: Int, hidden: Boolean)

    /** Stores the round as finished and no longer waiting for a live-sync finish. */
    suspend fun setLiveSyncFinished(id: Int)

    suspend fun deleteByUuid(uuid: String)

    fun observeBySyncType(syncType: Scorecard.SyncType): Flow<List<Scorecard>>

    suspend fun getActive(): List<Scorecard>

    suspend fun getBySyncType(syncType: Scorecard.SyncType): List<Scorecard>

    suspend fun deleteForCourse(courseId: Int)

    /**
     * Course, layout and date may each be null, but a sync status is always required, and at most
     * one scorecard comes back.
     */
    fun findMatching(
        courseId: Int?,
        layoutId: Int?,
        date: Date?,
        syncStatus: Scorecard.SyncStatus,
    ): Scorecard?

    fun observeById(id: Int): Flow<Scorecard?>

    /**
     * Takes the time as a Long, while getPlayedAfter takes a Date.
     */
    fun findSince(time: Long): List<Scorecard>

    fun observeAll(): Flow<List<Scorecard>>

    suspend fun updateSyncStatusForLayout(layoutId: Int, syncStatus: Scorecard.SyncStatus)

    suspend fun findByUuid(uuid: String): Scorecard?

    suspend fun getCompleted(): List<Scorecard>

    suspend fun getInProgress(): List<Scorecard>

    suspend fun getFirstBySyncStatus(syncStatus: Scorecard.SyncStatus): Scorecard?

    suspend fun getLatestForCourse(courseId: Int): Scorecard?

    suspend fun getAllIds(): List<Int>

    fun getByEventId(eventId: String): List<Scorecard>

    suspend fun setFavorite(id: Int, favorite: Boolean)

    /**
     * The only watcher in this interface that returns LiveData; all the others return Flow.
     */
    fun observeByUuid(uuid: String): LiveData<Scorecard?>

    suspend fun deleteScorecards(scorecards: List<Scorecard>)

    fun observeRoundsFor(id: Int): Flow<List<Scorecard>>

    fun observeCountBySyncStatus(syncStatus: Scorecard.SyncStatus): Flow<Int>

    fun observeLatest(): Flow<Scorecard?>

    suspend fun getIdsBySyncStatus(syncStatus: Scorecard.SyncStatus): List<Int>

    suspend fun countByUuid(uuid: String): Int

    suspend fun getDeleted(): List<Scorecard>

    suspend fun getRoundsFor(id: Int): List<Scorecard>

    suspend fun countForCourse(courseId: Int): Int

    suspend fun getUnsynced(): List<Scorecard>

    suspend fun countWithSyncStatuses(
        firstStatus: Scorecard.SyncStatus,
        secondStatus: Scorecard.SyncStatus,
        thirdStatus: Scorecard.SyncStatus,
    ): Int

    suspend fun hasUuid(uuid: String): Boolean

    /**
     * Being vararg, a list must be spread into it, or deleteScorecards used instead.
     */
    suspend fun delete(vararg scorecards: Scorecard)

    suspend fun getLatestCompleted(): Scorecard?

    suspend fun getForEvent(eventId: String): List<Scorecard>

    fun observeForCourse(courseId: Int): Flow<List<Scorecard>>

    /**
     * Blocking counterpart of the suspending getAll.
     */
    fun loadAll(): List<Scorecard>

    fun count(): Int

    suspend fun setArchived(id: Int, archived: Boolean)

    /**
     * Null when no row carries the uuid.
     */
    fun getIdByUuid(uuid: String): Int?

    suspend fun updateUuid(id: Int, uuid: String)

    /**
     * Accepts null weather.
     */
    suspend fun updateWeather(id: Int, weather: Weather?)

    suspend fun resetSyncStatuses()

    /**
     * Takes the same three statuses as getWithSyncStatuses but returns nothing.
     */
    suspend fun updateSyncStatuses(
        firstStatus: Scorecard.SyncStatus,
        secondStatus: Scorecard.SyncStatus,
        thirdStatus: Scorecard.SyncStatus,
    )

    suspend fun deleteEmpty()

    /**
     * Blocking counterpart of getBySyncStatus.
     */
    fun listBySyncStatus(syncStatus: Scorecard.SyncStatus): List<Scorecard>

    fun getByStartDate(date: Date): Scorecard?

    suspend fun countRoundsFor(id: Int): Int

    /**
     * Blocking counterpart of the suspending getUnsynced.
     */
    fun listUnsynced(): List<Scorecard>

    fun observeFirstBySyncStatus(syncStatus: Scorecard.SyncStatus): Flow<Scorecard?>

    /** Looks up a matching scorecard that is still being saved. */
    fun findSavingScorecard(courseId: Int?, layoutId: Int?, date: Date?): Scorecard? =
        findMatching(courseId, layoutId, date, Scorecard.SyncStatus.SAVING)
}

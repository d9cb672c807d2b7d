/*
 * Keeps accuracy scorecards in a Room table and syncs them with Parse by supplying the hooks of
 * RoomParseRepository. A local row with no parseId counts as not yet uploaded, and markSynced
 * gives it the Parse objectId. Downloads are read through getBaseQuery and applied one object at a
 * time by upsertObject. checkUpToDate saves a sync date under accuracyKey in the DataStore, and
 * getLastUpdatedAt reads that date back.
 */
package com.fenvilin.android.data.accuracy

import diagnostics.AppLoggers
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.parse.ParseQuery
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.data.room.RoomParseRepository
import com.fenvilin.android.data.datastore.DataStoreRepositoryImpl
import java.util.Date

class RoomParseAccuracyRepository(
    private val dao: AccuracyScorecardDao,
    db: AppDatabase,
    accountHandler: AccountHandler,
    private val syncStatusDataStore: DataStoreRepository
) : RoomParseRepository<AccuracyScorecard, ParseAccuracyScorecard>(accountHandler, db),
    AccuracyRepository {

    override val parseClass: Class<ParseAccuracyScorecard> = ParseAccuracyScorecard::class.java
    override val roomClass: Class<AccuracyScorecard> = AccuracyScorecard::class.java
    /**
     * getBaseQuery uses this as the query limit, so each download request returns at most 100
     * objects.
     */
    override val downloadBatchSize = 100

    override suspend fun saveScorecard(scorecard: AccuracyScorecard) {
        dao.insert(scorecard)
        this@RoomParseAccuracyRepository.sync(true)
    }

    override suspend fun deleteScorecards(scorecards: Array<AccuracyScorecard>) {
        dao.delete(scorecards)
        // Only rows that already have a parseId go to markDeleted; rows that were never uploaded
        // are removed locally only.
        this@RoomParseAccuracyRepository.markDeleted(scorecards.mapNotNull { it.parseId })
    }

    override suspend fun getScorecardById(id: Int): AccuracyScorecard? {
        return dao.getById(id)
    }

    override suspend fun getLastUpdatedAt(): Date? {
        // Throws ClassCastException if the injected store is not a DataStoreRepositoryImpl.
        val store = syncStatusDataStore as DataStoreRepositoryImpl
        return store.getSyncDate(store.accuracyKey)
    }

    /**
     * Rows with a null parseId are the upload backlog; markSynced fills the field in, which drops
     * the row from this list.
     */
    override suspend fun getUnsyncedObjects() = dao.getAllWithoutParseId()

    override fun getBaseQuery(): ParseQuery<ParseAccuracyScorecard> {
        return ParseQuery.getQuery(parseClass).apply {
            whereEqualTo("createdBy", ParseAccount.getCurrent())
            // Oldest updatedAt comes first, so each batch of 100 moves forward in time from the
            // saved sync date.
            orderByAscending("updatedAt")
            limit = downloadBatchSize
        }
    }

    override suspend fun checkUpToDate(date: Date) {
        // Uses the same cast and key as getLastUpdatedAt, so the date written here is the one read
        // there.
        val store = syncStatusDataStore as DataStoreRepositoryImpl
        store.setSyncDate(store.accuracyKey, date)
    }

    suspend fun syncScorecards() {
        this@RoomParseAccuracyRepository.sync(true)
    }

    override suspend fun markSynced(obj: AccuracyScorecard, objectId: String) {
        dao.setParseId(obj.id, objectId)
    }

    override fun observeScorecards() = dao.observeAll()

    override suspend fun deleteAllScorecards() {
        dao.deleteAll()
    }

    override suspend fun upsertObject(obj: ParseAccuracyScorecard) {
        val localObj = dao.getByParseId(obj.objectId)
        if (!obj.getBoolean("isDeleted")) {
            // A row already linked to this objectId keeps its local id; a new one is inserted with
            // id 0.
            val id = localObj?.id ?: 0
            dao.insert(
                AccuracyScorecard(
                    id = id,
                    parseId = obj.objectId,
                    startDate = obj.startDate,
                    endDate = obj.endDate,
                    totalPoints = obj.getInt("totalPoints"),
                    region = obj.region?.let { AccuracyScorecard.AccuracyRegion.fromString(it) }
                        ?: AccuracyScorecard.AccuracyRegion.short_,
                    stations = ArrayList(obj.stations.orEmpty().mapIndexed { index, it ->
                        val mapItem = it
                        // Existing local station at this index is reused and overwritten with the Parse values
                        (localObj?.stations?.getOrNull(index) ?: AccuracyScorecard.Station(0.0)).apply {
                            (mapItem["distance"] as? Number)?.let { value -> distance = value.toDouble() }
                                ?: AppLoggers.logger.reportError()
                            // A value stored as any type other than Int becomes null under as?
                            // Int.
                            parked = mapItem["parked"] as? Int
                            circle1 = mapItem["circle1"] as? Int
                            circle2 = mapItem["circle2"] as? Int
                        }
                    })
                )
            )
        } else {
            // A server object flagged isDeleted removes its local copy; if there is none, nothing
            // happens.
            localObj?.let { dao.delete(arrayOf(it)) }
        }
    }

    override suspend fun saveScorecards(scorecards: Array<AccuracyScorecard>) {
        // Unlike saveScorecard, this inserts each row without starting a sync.
        scorecards.forEach { dao.insert(it) }
    }

    override suspend fun getAllScorecards() = dao.getAll()

    /**
     * Loads every row just to count them.
     */
    override suspend fun getScorecardCount() = dao.getAll().size

    suspend fun getNumScorecardsNeedingSync(): Int {
        return dao.getAllWithoutParseId().size
    }
}

package com.fenvilin.android.data.accuracy

import Zf.AppLoggers
import b8.SyncStatusDataStore
import com.parse.ParseQuery
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.data.room.RoomParseRepository
import com.fenvilin.android.datastore.sync.SyncStatusStore
import java.util.Date

class RoomParseAccuracyRepository(
    private val dao: AccuracyScorecardDao,
    db: AppDatabase,
    accountHandler: AccountHandler,
    private val syncStatusDataStore: SyncStatusDataStore
) : RoomParseRepository<AccuracyScorecard, ParseAccuracyScorecard>(accountHandler, db),
    AccuracyRepository {

    override val parseClass: Class<ParseAccuracyScorecard> = ParseAccuracyScorecard::class.java
    private val roomClass: Class<AccuracyScorecard> = AccuracyScorecard::class.java
    override val downloadBatchSize = 100

    override suspend fun insertScorecard(scorecard: AccuracyScorecard): Int {
        // The DAO returns a Long row id, narrowed to Int.
        val id = dao.insert(scorecard).toInt()
        // Syncs right away so the new scorecard is uploaded without waiting.
        this@RoomParseAccuracyRepository.sync(true)
        return id
    }

    override suspend fun deleteScorecards(scorecards: Array<AccuracyScorecard>) {
        dao.delete(*scorecards)
        // Only scorecards that already have a parseId are deleted from Parse; never-uploaded ones
        // are removed locally only.
        this@RoomParseAccuracyRepository.deleteFromParse(scorecards.mapNotNull { it.parseId })
    }

    override suspend fun getScorecardById(id: Int): AccuracyScorecard? {
        return dao.getById(id)
    }

    override suspend fun getLastSyncTime(): Date? {
        // Throws ClassCastException if the injected store is not a SyncStatusStore.
        val store = syncStatusDataStore as SyncStatusStore
        return store.getLastSyncDate(store.accuracyKey)
    }

    override suspend fun getScorecardsNeedingSync() = dao.getScorecardsNeedingSync()

    override fun buildDownloadQuery(): ParseQuery<ParseAccuracyScorecard> {
        return ParseQuery.getQuery(parseClass).apply {
            whereEqualTo("createdBy", ParseAccount.currentUser())
            // Oldest changes come first, so each batch of at most downloadBatchSize records
            // continues in update order.
            orderByAscending("updatedAt")
            limit = downloadBatchSize
        }
    }

    override suspend fun updateLastSyncDate(date: Date) {
        val store = syncStatusDataStore as SyncStatusStore
        store.setLastSyncDate(store.accuracyKey, date)
    }

    override suspend fun syncScorecards() {
        this@RoomParseAccuracyRepository.sync(true)
    }

    override suspend fun updateObjectId(obj: Any, objectId: String) {
        // obj must be an AccuracyScorecard; any other type throws.
        dao.updateParseId((obj as AccuracyScorecard).id, objectId)
    }

    override fun observeScorecards() = dao.observeAll()

    override suspend fun deleteAllScorecards() {
        dao.deleteAll()
    }

    override suspend fun insertOrUpdateFromParse(obj: ParseAccuracyScorecard) {
        val localObj = dao.getByParseId(obj.objectId)
        if (!obj.getBoolean("isDeleted")) {
            // Reuses the local row id when this objectId is already stored, so the insert targets
            // that row; otherwise id is 0.
            val id = localObj?.id ?: 0
            dao.insert(
                AccuracyScorecard(
                    id = id,
                    parseId = obj.objectId,
                    date = obj.date,
                    validationDate = obj.validationDate,
                    total = obj.getInt("totalPoints"),
                    region = obj.regionName?.let { AccuracyScorecard.AccuracyRegion.fromString(it) }
                        ?: AccuracyScorecard.AccuracyRegion.short_,
                    _stations = ArrayList(obj.stations.mapIndexed { index, it ->
                        val mapItem = it as HashMap<String, Any?>
                        // Existing local station at this index is reused and overwritten with the Parse values
                        (localObj?.stations?.getOrNull(index) ?: AccuracyScorecard.Station(0.0)).apply {
                            (mapItem["distance"] as? Number)?.let { value -> distance = value.toDouble() }
                                ?: AppLoggers.logger.reportError()
                            // Any value missing or not an Int overwrites the field with null.
                            parked = mapItem["parked"] as? Int
                            circle1 = mapItem["circle1"] as? Int
                            circle2 = mapItem["circle2"] as? Int
                        }
                    })
                )
            )
        } else {
            // A Parse record flagged isDeleted removes the local copy; nothing happens if it was
            // never stored locally.
            localObj?.let { dao.delete(it) }
        }
    }

    override suspend fun getNumScorecardsNeedingSync(): Int {
        return dao.getScorecardsNeedingSync().size
    }
}

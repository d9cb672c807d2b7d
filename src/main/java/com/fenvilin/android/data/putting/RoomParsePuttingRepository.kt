package com.fenvilin.android.data.putting

import flow.DataFlow
import syncstatus.SyncStatusDataStore
import com.parse.ParseQuery
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.data.room.RoomParseRepository
import com.fenvilin.android.datastore.sync.SyncStatusStore
import java.util.Date

class RoomParsePuttingRepository(
    database: AppDatabase,
    handler: AccountHandler,
    private val dao: PuttingScorecardDao,
    private val syncStatusDataStore: SyncStatusDataStore
) : RoomParseRepository<PuttingScorecard, ParsePuttingScorecard>(
    handler,
    database
), PuttingRepository {

    override val parseClass: Class<ParsePuttingScorecard> = ParsePuttingScorecard::class.java
    private val roomClass: Class<PuttingScorecard> = PuttingScorecard::class.java
    override val downloadBatchSize: Int = 100

    override suspend fun getLastSyncTime(): Date? {
        // Throws ClassCastException unless the injected store is a SyncStatusStore.
        val store = syncStatusDataStore as SyncStatusStore
        return store.getSyncDate(store.puttingScorecardsKey)
    }

    override suspend fun setLastSyncTime(time: Date) {
        val store = syncStatusDataStore as SyncStatusStore
        store.setSyncDate(store.puttingScorecardsKey, time)
    }

    override fun observeScorecards(): DataFlow<List<PuttingScorecard>> {
        return dao.observeAll()
    }

    override suspend fun getScorecardsNeedingSync(): List<PuttingScorecard> {
        return dao.getScorecardsNeedingSync()
    }

    override suspend fun getScorecard(id: Int): PuttingScorecard? {
        return dao.getById(id)
    }

    override suspend fun addScorecard(scorecard: PuttingScorecard): Int {
        val id = dao.insert(scorecard)
        // Pushes the new local row to the server right away.
        upload(true)
        // Room returns the new row id as a Long; it is narrowed to Int.
        return id.toInt()
    }

    override suspend fun deleteScorecards(objs: Array<out PuttingScorecard>) {
        dao.delete(*objs)
        // Scorecards that were already uploaded are also removed remotely by their object id
        deleteFromParse(objs.mapNotNull { it.objectId })
    }

    override fun createParseQuery(): ParseQuery<ParsePuttingScorecard> {
        val query = ParseQuery.getQuery(parseClass)
        // Downloads only scorecards created by the signed-in user.
        query.whereEqualTo("createdBy", ParseAccount.currentUser())
        // With the limit, ascending updatedAt makes each batch hold at most 100 of the oldest
        // remaining changes.
        query.orderByAscending("updatedAt")
        query.setLimit(downloadBatchSize)
        return query
    }

    override suspend fun insertOrUpdateFromParse(obj: ParsePuttingScorecard) {
        val objectId = obj.objectId
        val existingScorecard = dao.getByObjectId(objectId)
        val isDeleted = obj.getBoolean("isDeleted")

        // A remote tombstone removes the local copy, and is ignored if none exists; any other
        // remote scorecard replaces the local row with the same objectId.
        if (!isDeleted) {
            dao.update(
                PuttingScorecard(
                    id = existingScorecard?.id ?: 0,
                    objectId = objectId,
                    startDate = obj.startDate,
                    endDate = obj.endDate,
                    c1MadeTotal = obj.c1TotalMade,
                    c2MadeTotal = obj.c2TotalMade,
                    madeTotal = obj.totalMade,
                    c1ShortMade = obj.c1ShortMade,
                    c1MediumMade = obj.c1MediumMade,
                    c1LongMade = obj.c1LongMade,
                    c2ShortMade = obj.c2ShortMade,
                    c2MediumMade = obj.c2MediumMade,
                    c2LongMade = obj.c2LongMade
                )
            )
        } else if (existingScorecard != null) {
            dao.delete(existingScorecard)
        }
    }

    override suspend fun getNumScorecardsNeedingSync(): Int {
        return dao.getScorecardsNeedingSync().size
    }

    override suspend fun getScorecards() {
        upload(true)
    }

    override suspend fun clearScorecards() {
        // Only local rows are removed; nothing is deleted remotely.
        dao.deleteAll()
    }

    override suspend fun updateObjectId(obj: PuttingScorecard, newId: String) {
        dao.updateObjectId(obj.id, newId)
    }
}

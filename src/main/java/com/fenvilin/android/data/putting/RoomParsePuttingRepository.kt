/*
 * Keeps putting scorecards in a local Room table and mirrors them to Parse through the
 * RoomParseRepository base class. Local reads and writes go through the DAO, and saving one
 * scorecard calls sync(true) right away. Server rows come from getBaseQuery, which pages the
 * current account's scorecards by ascending updatedAt, and upsertObject applies each fetched row
 * to Room. A row with no parseId counts as unsynced until markSynced stores its server id. The
 * sync date lives under puttingScorecardsKey in the sync-status store.
 */
package com.fenvilin.android.data.putting

import kotlinx.coroutines.flow.Flow
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.parse.ParseQuery
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.data.room.RoomParseRepository
import com.fenvilin.android.data.datastore.DataStoreRepositoryImpl
import java.util.Date

class RoomParsePuttingRepository(
    database: AppDatabase,
    handler: AccountHandler,
    private val dao: PuttingScorecardDao,
    private val syncStatusDataStore: DataStoreRepository
) : RoomParseRepository<PuttingScorecard, ParsePuttingScorecard>(
    handler,
    database
), PuttingRepository {

    override val parseClass: Class<ParsePuttingScorecard> = ParsePuttingScorecard::class.java
    override val roomClass: Class<PuttingScorecard> = PuttingScorecard::class.java
    /**
     * Also used as the query limit in getBaseQuery, so each download page holds at most 100 rows.
     */
    override val downloadBatchSize: Int = 100

    override suspend fun getLastUpdatedAt(): Date? {
        // Throws ClassCastException unless the injected store is a DataStoreRepositoryImpl.
        val store = syncStatusDataStore as DataStoreRepositoryImpl
        return store.getSyncDate(store.puttingScorecardsKey)
    }

    /**
     * Writes under the same key that getLastUpdatedAt reads, with the same cast.
     */
    override suspend fun checkUpToDate(time: Date) {
        val store = syncStatusDataStore as DataStoreRepositoryImpl
        store.setSyncDate(store.puttingScorecardsKey, time)
    }

    override fun observeScorecards(): Flow<List<PuttingScorecard>> {
        return dao.observeAll()
    }

    override suspend fun getUnsyncedObjects(): List<PuttingScorecard> {
        return dao.getAllWithoutParseId()
    }

    override suspend fun getScorecard(id: Int): PuttingScorecard? {
        return dao.getById(id)
    }

    override suspend fun saveScorecard(scorecard: PuttingScorecard) {
        dao.insert(scorecard)
        // The insert finishes before sync starts, so the new row is already in Room when sync
        // runs.
        sync(true)
    }

    override suspend fun deleteScorecards(objs: Array<PuttingScorecard>) {
        dao.delete(objs)
        // Scorecards that were already uploaded are also removed remotely by their object id
        markDeleted(objs.mapNotNull { it.parseId })
    }

    override fun getBaseQuery(): ParseQuery<ParsePuttingScorecard> {
        val query = ParseQuery.getQuery(parseClass)
        // Only rows whose createdBy is the current account are fetched.
        query.whereEqualTo("createdBy", ParseAccount.getCurrent())
        query.orderByAscending("updatedAt")
        query.setLimit(downloadBatchSize)
        return query
    }

    override suspend fun upsertObject(obj: ParsePuttingScorecard) {
        val objectId = obj.objectId
        // A null result means there is no local copy of this server row yet.
        val existingScorecard = dao.getByParseId(objectId)
        val isDeleted = obj.getBoolean("isDeleted")

        if (!isDeleted) {
            // If a local copy exists, its id is reused so that row is overwritten. For example,
            // local id 7 stays 7. Otherwise id 0 makes the upsert add a new row.
            dao.update(
                PuttingScorecard(
                    id = existingScorecard?.id ?: 0,
                    parseId = objectId,
                    startDate = obj.startDate3,
                    endDate = obj.endDate3,
                    c1TotalMade = obj.c1TotalMade2,
                    c2TotalMade = obj.c2TotalMade2,
                    totalMade = obj.totalMade2,
                    c1ShortMade = obj.c1ShortMade2,
                    c1MediumMade = obj.c1MediumMade2,
                    c1LongMade = obj.c1LongMade2,
                    c2ShortMade = obj.c2ShortMade2,
                    c2MediumMade = obj.c2MediumMade2,
                    c2LongMade = obj.c2LongMade2
                )
            )
        } else if (existingScorecard != null) {
            // A server row marked deleted is removed locally only if a local copy exists. With no
            // local copy, nothing changes.
            dao.delete(arrayOf(existingScorecard))
        }
    }

    suspend fun getNumScorecardsNeedingSync(): Int {
        // Counts the same rows that getUnsyncedObjects returns.
        return dao.getAllWithoutParseId().size
    }

    override suspend fun getScorecards(): List<PuttingScorecard> = dao.getAll()

    override suspend fun refreshScorecards() {
        sync(true)
    }

    // Each scorecard is written through the DAO's upsert: an existing id is updated, id 0 is added.
    override suspend fun saveScorecards(vararg scorecards: PuttingScorecard) {
        scorecards.forEach { dao.update(it) }
    }

    override suspend fun clearScorecards() {
        // Clears only the local table. Nothing is passed to markDeleted, so server rows are left
        // as they are.
        dao.deleteAll()
    }

    override suspend fun markSynced(obj: PuttingScorecard, newId: String) {
        // Once parseId is set, the row no longer appears in getUnsyncedObjects.
        dao.setParseId(obj.id, newId)
    }
}

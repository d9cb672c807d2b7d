/*
 * Keeps the local Room manufacturer table in step with Parse by overriding the hooks of
 * RoomParseRepository and calling its sync. Downloads use a query limited to 100 objects per
 * batch. The last-updated date is read from and saved to DataStoreRepository. Each downloaded
 * object is deleted locally when flagged isDeleted and upserted otherwise. Nothing is offered for
 * upload, since no object is reported as unsynced.
 */
package com.fenvilin.android.data.disc.manufactuer

import com.parse.ParseQuery
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.data.room.RoomParseRepository
import java.util.Date

class RoomParseDiscManufacturerRepository(
    accountHandler: AccountHandler,
    appDatabase: AppDatabase,
    private val dataStoreRepository: DataStoreRepository,
    private val dao: DiscManufacturerDao,
) : RoomParseRepository<DiscManufacturer, ParseDiscManufacturer>(accountHandler, appDatabase), DiscManufacturerRepository {

    override val downloadBatchSize = 100

    override val roomClass: Class<DiscManufacturer> = DiscManufacturer::class.java
    override val parseClass: Class<ParseDiscManufacturer> = ParseDiscManufacturer::class.java

    override fun getBatchSize(): Int {
        return downloadBatchSize
    }

    override suspend fun getLastUpdatedAt(): Date? {
        return dataStoreRepository.getDiscManufacturersLastUpdatedAt()
    }

    override fun getBaseQuery(): ParseQuery<ParseDiscManufacturer> {
        // Override the batch size on the query
        return ParseQuery(parseClass).apply {
            // Matches getBatchSize, so each query page holds at most 100 objects.
            setLimit(downloadBatchSize)
        }
    }

    override suspend fun checkUpToDate(lastUpdatedAt: Date) {
        // Persists the given date as the new last-updated point for later downloads.
        dataStoreRepository.setDiscManufacturersLastUpdatedAt(lastUpdatedAt)
    }

    override suspend fun upsertObject(parseModel: ParseDiscManufacturer) {
        val parseId = parseModel.objectId
        // The row is fetched first so a deletion only touches one that exists. If no row is found,
        // the deletion does nothing.
        val existing = dao.findByParseId(parseId)
        // Parse's getBoolean gives false when the key is absent, so objects without the flag are
        // upserted.
        if (parseModel.getBoolean("isDeleted")) {
            existing?.let { dao.delete(arrayOf(it)) }
        } else {
            val name = parseModel.getString("name") ?: "" // Not nullable
            // A missing sortIndex becomes Int.MAX_VALUE, just as a missing name becomes an empty
            // string, because both columns are non-null.
            val sortIndex = parseModel.getNumber("sortIndex")?.toInt() ?: Int.MAX_VALUE
            val manufacturer = DiscManufacturer(
                sortIndex = sortIndex,
                parseId = parseModel.objectId,
                name = name
            )
            dao.upsert(manufacturer)
        }
    }

    override suspend fun getUnsyncedObjects(): List<ParseDiscManufacturer> {
        // Never sync manufacturers up since users are not allowed to update them.
        return listOf()
    }

    override suspend fun markSynced(roomModel: DiscManufacturer, objectId: String) {
        // no-op
    }

    override suspend fun syncFromParse() {
        // Passes accountRequired = false, so this pull does not demand a signed-in account.
        sync(accountRequired = false)
    }

    override suspend fun getAllManufacturers(): List<DiscManufacturer> {
        // Reads straight from Room without contacting Parse.
        return dao.getAll()
    }

    suspend fun addDiscManufacturer() {
        val manufacturer = null
        dao.upsert(manufacturer)
        // sync from cloud after adding
        sync(accountRequired = true)
    }
}

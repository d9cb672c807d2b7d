/*
 * Keeps a local store table in step with Parse server records and serves reads from it. sync runs
 * downloadStores on the IO dispatcher and tracks the running job, so a call that overlaps a
 * running download sets a flag instead of starting a second one. That flag causes one more sync
 * after the current job ends. downloadStores pages through records newer than a saved updatedAt
 * timestamp, deleting or writing each row and saving the newest timestamp after every page, so
 * later pages and later syncs resume from there.
 */
package com.fenvilin.android.data.store

import com.parse.ParseQuery
import com.parse.coroutines.suspendFind
import com.fenvilin.android.data.datastore.DataStoreRepository
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class RoomStoreRepository(
    private val dao: StoreDao,
    private val dataStoreRepository: DataStoreRepository
) : StoreRepository {

    companion object {
        /**
         * Page size for each query. A page of exactly this many rows is taken to mean more rows
         * may remain.
         */
        const val BATCH_LIMIT = 200
    }

    private var syncJob: Job? = null
    /**
     * Set by a sync call that arrives while a job runs, then read and cleared once that job
     * finishes.
     */
    private val shouldSyncAgain: AtomicBoolean = AtomicBoolean(false)

    override suspend fun getStoreByParseId(parseId: String): Store? {
        return dao.getStoreById(parseId)
    }

    override suspend fun sync() {
        // A sync requested while one is running is queued to run once afterwards
        if (syncJob != null && syncJob?.isCompleted == false) {
            shouldSyncAgain.set(true)
            return
        }
        // The job runs in its own scope, so cancelling the caller stops only its join, not the
        // download.
        val job = CoroutineScope(Dispatchers.IO).launch {
            downloadStores()
        }
        syncJob = job
        job.join()
        // The reference check clears the field only if no later call has stored a different job.
        if (syncJob === job) syncJob = null

        if (shouldSyncAgain.get()) {
            // The flag is cleared before the rerun, so a call arriving during the rerun queues one
            // more.
            shouldSyncAgain.set(false)
            sync()
        }
    }

    override suspend fun getStoresByStatus(status: Store.AvailabilityStatus): List<Store> {
        return dao.getStoresByAvailability(status)
    }

    override fun observeStores(): Flow<List<Store>> {
        // Consecutive equal lists from the DAO are emitted only once.
        return dao.observeStores().distinctUntilChanged()
    }

    override fun getStoresFlow(): Flow<List<StoreSearchMinimal>> = observeStores().map { stores ->
        stores.map {
            StoreSearchMinimal(it.parseId, it.name, it.headline, it.category, it.locationText, it.latitude, it.longitude,
                it.rating, it.ratingCount, it.logoImageUrl, it.availabilityStatus)
        }
    }

    private suspend fun downloadStores() {
        val query = ParseQuery.getQuery(ParseStore::class.java).orderByAscending("updatedAt")
        query.limit = BATCH_LIMIT

        var hasMore = true
        try {
            while (hasMore) {
                query.whereGreaterThan("updatedAt", dataStoreRepository.getStoresLastUpdatedAt())
                val all = query.suspendFind()
                // An empty page ends the download and leaves the saved timestamp unchanged.
                if (all.isNullOrEmpty()) return
                
                all.forEach { parseStore ->
                    val storeId = parseStore.objectId!!
                    val existingStore = dao.getStoreById(storeId)
                    // A record marked deleted on the server removes the local row if there is one.
                    // If there is no local row, nothing is written.
                    val isDeleted = parseStore.getAvailabilityStatus2() == Store.AvailabilityStatus.DELETED.parseName
                    
                    if (existingStore != null && isDeleted) {
                        dao.deleteStores(existingStore)
                    } else if (!isDeleted) {
                        // Missing server values get defaults: location 0.0, rating and sortRating
                        // -1.0, ratingCount 0. An unknown status becomes UNAVAILABLE and an
                        // unknown category becomes DISC_GOLF.
                        val store = Store(
                            /* parseId = */ storeId,
                            /* shortId = */ parseStore.getShortId2(),
                            /* name = */ parseStore.name,
                            /* headline = */ parseStore.getHeadline2(),
                            /* locationText = */ parseStore.getLocationText2(),
                            /* latitude = */ parseStore.location?.latitude ?: 0.0,
                            /* longitude = */ parseStore.location?.longitude ?: 0.0,
                            /* rating = */ parseStore.getRating2()?.toDouble() ?: -1.0,
                            /* sortRating = */ parseStore.getSortRating2()?.toDouble() ?: -1.0,
                            /* ratingCount = */ parseStore.getRatingCount2()?.toInt() ?: 0,
                            /* headerImageUrl = */ parseStore.getHeaderImageUrl2(),
                            /* logoImageUrl = */ parseStore.getLogoImageUrl2(),
                            /* phone = */ parseStore.getPhone2(),
                            /* email = */ parseStore.email,
                            /* website = */ parseStore.getWebsite2(),
                            /* announcement = */ parseStore.getAnnouncement2(),
                            /* description = */ parseStore.getDescription2(),
                            /* hoursText = */ parseStore.getHoursText2() ?: emptyList<Any?>(),
                            /* hoursText24 = */ parseStore.getHoursText242() ?: emptyList<Any?>(),
                            /* established = */ parseStore.getEstablished2()?.toInt(),
                            /* availabilityStatus = */ Store.AvailabilityStatus.entries.find { it.parseName == parseStore.getAvailabilityStatus2() } ?: Store.AvailabilityStatus.UNAVAILABLE,
                            /* category = */ parseStore.getCategory2()?.let { Store.StoreCategory.entries.find { cat -> cat.parseName == it } } ?: Store.StoreCategory.DISC_GOLF,
                            /* salesChannel = */ parseStore.getSalesChannels2()?.let { value -> Store.StoreSalesChannels.entries.firstOrNull { channel -> channel.parseName == value } },
                        )
                        dao.insertStore(store)
                    }
                }
                
                // Saving after every page means a failure in a later page does not cause earlier
                // pages to be fetched again.
                dataStoreRepository.setStoresLastUpdatedAt(all.last().updatedAt)
                // For example, 200 rows loops for another page, while 150 rows ends the download.
                if (all.size == BATCH_LIMIT) hasMore = true else break
            }
        } catch (e: Exception) {
            // Download failures are silently ignored
        }
    }
}

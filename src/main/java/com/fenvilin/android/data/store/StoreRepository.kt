package com.fenvilin.android.data.store

import uk.d_2

/**
 * Read-only access to stores. No method here inserts, updates or deletes.
 */
interface StoreRepository {
    fun observeStores(): d_2<List<Store>>

    suspend fun getAllStores(): List<Store>
    suspend fun getStoreByParseId(parseId: String): Store?
    suspend fun getStoresByStatus(status: Store.AvailabilityStatus): List<Store>
}

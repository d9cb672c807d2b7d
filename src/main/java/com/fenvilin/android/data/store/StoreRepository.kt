package com.fenvilin.android.data.store

import kotlinx.coroutines.flow.Flow

/**
 * Read-only access to stores. No method here inserts, updates or deletes.
 */
interface StoreRepository {
    fun observeStores(): Flow<List<Store>>

    suspend fun getAllStores(): List<Store>
    suspend fun getStoreByParseId(parseId: String): Store?
    suspend fun getStoresByStatus(status: Store.AvailabilityStatus): List<Store>
}

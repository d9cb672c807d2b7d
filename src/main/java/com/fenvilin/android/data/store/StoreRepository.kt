package com.fenvilin.android.data.store

import kotlinx.coroutines.flow.Flow

/**
 * Access to stores; only sync writes, from the server's stores.
 */
interface StoreRepository {
    fun observeStores(): Flow<List<Store>>
    /** The stores as the store search reads them. */
    fun getStoresFlow(): Flow<List<StoreSearchMinimal>>

    suspend fun sync()
    suspend fun getStoreByParseId(parseId: String): Store?
    suspend fun getStoresByStatus(status: Store.AvailabilityStatus): List<Store>
}

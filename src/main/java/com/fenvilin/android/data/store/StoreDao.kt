/*
 * Store persistence contract: a Flow for watching the store list, plus suspend calls to insert,
 * delete and look up stores.
 */
package com.fenvilin.android.data.store

import kotlinx.coroutines.flow.Flow

interface StoreDao {
    fun observeStores(): Flow<List<Store>>

    suspend fun deleteStores(vararg stores: Store)

    suspend fun insertStore(store: Store)

    suspend fun getStoreById(id: String): Store?

    suspend fun getStoresByAvailability(availability: Store.AvailabilityStatus): List<Store>
}

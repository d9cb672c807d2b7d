/*
 * Declares the disc operations offered to the rest of the app. Two Flow members cover live lists
 * and details, suspend members handle one-off reads, writes and dirty flags, and three non-suspend
 * calls insert, update and clear.
 */
package com.fenvilin.android.data.disc

import com.fenvilin.android.data.disc.manufactuer.DiscManufacturer

interface DiscRepository {

    fun observeAllDiscs(): kotlinx.coroutines.flow.Flow<List<DiscDataWrapper>>

    fun observeDiscDetails(id: Int): kotlinx.coroutines.flow.Flow<DiscDataWrapper?>

    fun insertDisc(disc: Disc): Long?

    fun updateDisc(disc: Disc)

    suspend fun deleteDisc(disc: Disc)

    suspend fun getDiscDetails(id: Int): DiscDataWrapper?

    suspend fun getDiscsWithThrows(): List<DiscDataWrapper>

    suspend fun getAllDiscs(): List<Disc>

    suspend fun getDiscManufacturers(): List<DiscManufacturer>

    suspend fun deleteDiscs(discs: List<Disc>)

    suspend fun getAllDiscIds()

    suspend fun getDiscCount()

    suspend fun setDiscDirty(id: Int, dirty: Boolean)

    fun clearDiscs()
}

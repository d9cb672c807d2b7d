/*
 * Declares the disc data calls. Flow members stream DiscDataWrapper results, suspend members do
 * one-off reads and writes, and the plain members block their caller.
 */
package com.fenvilin.android.data.disc

import kotlinx.coroutines.flow.Flow

/**
 * DiscDao_Impl implements every member. The Flow-returning members query again whenever the disc,
 * RalteRen or DiscManufacturer table changes.
 */
abstract class DiscDao {

    abstract fun observeAllDiscs(): Flow<List<DiscDataWrapper>>

    abstract suspend fun getDiscsWithThrows(): List<DiscDataWrapper>

    abstract suspend fun getDiscDetails(id: Int): DiscDataWrapper?

    abstract fun observeDiscDetails(id: Int): Flow<DiscDataWrapper?>

    abstract fun insertDisc(disc: Disc): Long

    abstract suspend fun deleteDiscs(discs: Array<Disc>)

    abstract fun updateDisc(disc: Disc)

    abstract suspend fun deleteAllDiscs()

    /**
     * Throws when no disc has the id, unlike getDiscDetails, which returns null.
     */
    abstract fun getDiscById(id: Int): Disc

    abstract suspend fun getDiscByParseId(parseId: String): Disc?

    abstract suspend fun getAllDiscs(): List<Disc>

    abstract suspend fun deleteDiscById(id: Int)

    abstract suspend fun getDiscsByManufacturerId(id: Int): List<Disc>

    /**
     * Returns only discs whose isDirty flag is set.
     */
    abstract fun getDiscList(): List<Disc>

    abstract suspend fun getAllDiscIds(): List<Int>

    abstract suspend fun getDiscCount(): Int

    abstract suspend fun getRalteRenCount(): Int

    abstract suspend fun markDiscClean(id: Int)

    abstract suspend fun setDiscDirty(id: Int, dirty: Boolean)

    /**
     * Changes parseId, not the name column.
     */
    abstract suspend fun updateDiscName(id: Int, parseId: String)
}

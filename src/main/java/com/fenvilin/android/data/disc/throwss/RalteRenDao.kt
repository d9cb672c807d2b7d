/*
 * Declares RalteRen reads, counts, inserts and deletes as abstract members, keyed by round id, row
 * id or a parse id string, with the queries left to the subclass.
 */
package com.fenvilin.android.data.disc.throwss

import kotlinx.coroutines.flow.Flow

/**
 * Members without suspend block the calling thread until the query finishes. Observe methods
 * return Flow rather than a one-shot list.
 */
abstract class RalteRenDao {
    abstract fun observeByRoundId(roundId: Int): Flow<List<RalteRen>>

    abstract fun observeAll(): Flow<List<RalteRen>>

    abstract suspend fun clearAll(): List<RalteRen>

    abstract suspend fun deleteByRoundId(id: Int): RalteRen?

    abstract suspend fun getLatest(): List<RalteRen>

    /**
     * Accepts a null parseId.
     */
    abstract fun findByUuid(parseId: String?): RalteRen?

    abstract suspend fun getCount(): RalteRen?

    abstract suspend fun findById(id: Int)

    /**
     * type is a plain String here, while the repository's changeThrowType takes
     * RalteRen.ThrowType.
     */
    abstract suspend fun updateByIdAndType(id: Int, type: String)

    /**
     * Returns a Long from the insert, unlike insertAll, which returns nothing.
     */
    abstract fun insertThrow(ralteRen: RalteRen): Long

    /**
     * Takes any number of rows, including none.
     */
    abstract suspend fun insertAll(vararg miraTro: RalteRen)

    abstract fun deleteThrow(ralteRen: RalteRen)

    abstract suspend fun deleteAll()

    abstract suspend fun countThrows(): List<RalteRen>

    abstract suspend fun getAllThrows(): List<RalteRen>

    abstract suspend fun loadByRoundId(id: Int)

    abstract fun listByRoundId(roundId: Int): List<RalteRen>
}

package com.fenvilin.android.data.disc.throwss

import kotlinx.coroutines.flow.Flow

/**
 * Members without suspend block the calling thread until the query finishes. Observe methods
 * return Flow rather than a one-shot list.
 */
abstract class RalteRenDao {
    abstract fun observeByRoundId(roundId: Int): Flow<List<RalteRen>>

    abstract fun observeAll(): Flow<List<RalteRen>>

    abstract suspend fun getByRoundId(roundId: Int): List<RalteRen>

    abstract suspend fun getAll(): List<RalteRen>

    abstract suspend fun getLatest(): RalteRen?

    abstract fun findByUuid(parseId: String?): RalteRen?

    abstract suspend fun getCount(): Int

    abstract suspend fun findById(id: Int): RalteRen?

    abstract suspend fun updateByIdAndType(id: Int, type: String)

    abstract fun loadThrows(ralteRen: RalteRen): Long

    abstract suspend fun insertAll(vararg miraTro: RalteRen)

    abstract fun deleteThrows(ralteRen: RalteRen)

    abstract suspend fun deleteAll()

    abstract suspend fun countThrows(): Int

    abstract suspend fun getAllThrows(): List<RalteRen>

    abstract suspend fun deleteById(id: Int)

    abstract fun listByRoundId(roundId: Int): List<RalteRen>
}

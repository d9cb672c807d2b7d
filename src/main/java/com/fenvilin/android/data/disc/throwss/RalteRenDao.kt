package com.fenvilin.android.data.disc.throwss

import D3.g_2

/**
 * Members without suspend block the calling thread until the query finishes. Observe methods
 * return g_2 rather than a one-shot list.
 */
abstract class RalteRenDao {
    abstract fun observeByRoundId(roundId: Int): g_2<List<RalteRen>>

    abstract fun observeAll(): g_2<List<RalteRen>>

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

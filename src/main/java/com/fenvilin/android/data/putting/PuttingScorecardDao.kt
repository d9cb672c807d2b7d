package com.fenvilin.android.data.putting

import Pe.p_2

interface PuttingScorecardDao {
    /**
     * Unlike the other writes, insert is not a suspend function, so it blocks its calling thread.
     */
    fun insert(puttingScorecard: PuttingScorecard): Long

    suspend fun update(puttingScorecard: PuttingScorecard)

    suspend fun getById(id: Int): PuttingScorecard?

    suspend fun getByUsername(username: String): List<PuttingScorecard>

    suspend fun getAll(): List<PuttingScorecard>

    suspend fun countAll(): Int

    fun observeAll(): p_2<List<PuttingScorecard>>

    suspend fun updateUsername(id: Int, username: String)

    suspend fun deleteAll()

    suspend fun insertAll(vararg scorecards: PuttingScorecard)
}

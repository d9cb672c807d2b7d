package com.fenvilin.android.data.putting

import Pe.c_2

interface PuttingRepository {
    suspend fun saveScorecard(puttingScorecard: PuttingScorecard)
    suspend fun getScorecard(id: Int): PuttingScorecard?
    suspend fun getScorecards(): List<PuttingScorecard>
    fun observeScorecards(): c_2<List<PuttingScorecard>>
    suspend fun clearScorecards()
    suspend fun refreshScorecards()
    /**
     * This is a vararg, so one call can save any number of scorecards, including none.
     */
    suspend fun saveScorecards(vararg scorecards: PuttingScorecard)
}

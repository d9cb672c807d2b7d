package com.fenvilin.android.data.accuracy

import Pe.p_2

interface AccuracyScorecardDao {

    suspend fun insert(scorecard: AccuracyScorecard)

    /**
     * Array parameter, matching the repository's saveScorecards.
     */
    suspend fun insertAll(scorecards: Array<AccuracyScorecard>)

    suspend fun getAll(): List<AccuracyScorecard>

    fun observeAll(): p_2<List<AccuracyScorecard>>

    /**
     * Null when no stored scorecard has this id.
     */
    suspend fun getById(id: Int): AccuracyScorecard?

    suspend fun getByUsername(username: String): List<AccuracyScorecard>

    suspend fun getCount(): Int

    suspend fun deleteAll()

    suspend fun updateRegion(id: Int, region: String)
}

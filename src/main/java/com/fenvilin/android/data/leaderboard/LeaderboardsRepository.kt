/*
 * Declares three suspending leaderboard queries that take filter state types and return a
 * ParseCloudResponse with an untyped Any payload. Callers must check for Success or Error and cast
 * the data themselves.
 */
package com.fenvilin.android.data.leaderboard

import com.fenvilin.android.data.parse.base.ParseCloudResponse
import com.fenvilin.android.screens.leaderboard.records.RecordTypeFilterState
import com.fenvilin.android.ui.leaderboards.LeaderboardDateRangeFilterState
import com.fenvilin.android.ui.leaderboards.LeaderboardPlayerFilterState

/**
 * A repository for fetching leaderboards through Parse cloud functions
 */
interface LeaderboardsRepository {

    suspend fun getLongestThrowsLeaderboard(
        dateFilter: LeaderboardDateRangeFilterState.Type,
        playerFilter: LeaderboardPlayerFilterState.Type
    ): ParseCloudResponse<Any>

    /**
     * Takes a record type filter instead of a date range, so this query has no date dimension.
     */
    suspend fun getPlayerRecordsLeaderboard(
        recordTypeFilter: RecordTypeFilterState.Type,
        playerFilter: LeaderboardPlayerFilterState.Type
    ): ParseCloudResponse<Any>

    suspend fun getLayoutLeaderboard(
        dateFilter: LeaderboardDateRangeFilterState.Type,
        playerFilter: LeaderboardPlayerFilterState.Type,
        layoutId: Int
    ): ParseCloudResponse<Any>
}

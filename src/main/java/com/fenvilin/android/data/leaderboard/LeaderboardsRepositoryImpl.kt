/*
 * Implements each leaderboard query by turning its filter types into a map of their parseName
 * values and calling a named Parse cloud function through the coroutine helper. Each method
 * catches any Exception from building or sending the request and returns it as
 * ParseCloudResponse.Error, so failures reach callers as values rather than throws.
 */
package com.fenvilin.android.data.leaderboard

import com.parse.coroutines.callCloudFunction
import com.fenvilin.android.data.parse.base.ParseCloudRequest
import com.fenvilin.android.data.parse.base.ParseCloudResponse
import com.fenvilin.android.screens.leaderboard.records.RecordTypeFilterState
import com.fenvilin.android.ui.leaderboards.LeaderboardDateRangeFilterState
import com.fenvilin.android.ui.leaderboards.LeaderboardPlayerFilterState

class LeaderboardsRepositoryImpl : LeaderboardsRepository {

    override suspend fun getLongestThrowsLeaderboard(
        dateFilter: LeaderboardDateRangeFilterState.Type,
        playerFilter: LeaderboardPlayerFilterState.Type
    ): ParseCloudResponse<Any> {
        return try {
            // Only this request adds the version key, set to 2; the other two send just their
            // filter values.
            val params: HashMap<String, Any> = hashMapOf(
                "type" to playerFilter.parseName,
                "dateFilter" to dateFilter.parseName,
                ParseCloudRequest.VERSION_KEY to 2
            )

            // Suspends until the cloud call completes. A failure thrown here skips the Success
            // line and is handled by the catch below.
            val result = callCloudFunction<Any>("leaderboardLongestThrows", params)
            ParseCloudResponse.Success(result)
        } catch (e: Exception) {
            ParseCloudResponse.Error(e)
        }
    }

    override suspend fun getPlayerRecordsLeaderboard(
        recordTypeFilter: RecordTypeFilterState.Type,
        playerFilter: LeaderboardPlayerFilterState.Type
    ): ParseCloudResponse<Any> {
        return try {
            // The record type's parseName goes under the key "name", and no date filter is sent.
            val params: HashMap<String, Any> = hashMapOf(
                "type" to playerFilter.parseName,
                "name" to recordTypeFilter.parseName
            )

            val result = callCloudFunction<Any>("leaderboardAccount", params)
            ParseCloudResponse.Success(result)
        } catch (e: Exception) {
            ParseCloudResponse.Error(e)
        }
    }

    override suspend fun getLayoutLeaderboard(
        dateFilter: LeaderboardDateRangeFilterState.Type,
        playerFilter: LeaderboardPlayerFilterState.Type,
        layoutId: Int
    ): ParseCloudResponse<Any> {
        return try {
            // layoutId is sent as a raw Int beside the two filter names.
            val params: HashMap<String, Any> = hashMapOf(
                "type" to playerFilter.parseName,
                "layoutId" to layoutId,
                "dateFilter" to dateFilter.parseName
            )

            val result = callCloudFunction<Any>("leaderboardLayoutTopScores", params)
            ParseCloudResponse.Success(result)
        } catch (e: Exception) {
            ParseCloudResponse.Error(e)
        }
    }
}

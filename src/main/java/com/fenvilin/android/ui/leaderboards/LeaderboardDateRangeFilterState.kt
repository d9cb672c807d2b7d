/*
 * Leaderboard date range filter holding one selected Type; each Type carries a parseName, with
 * LAST_30_DAYS using month.
 */
package com.fenvilin.android.ui.leaderboards

import com.fenvilin.android.ui.leaderboards.LeaderboardDateRangeFilterState.Type

data class LeaderboardDateRangeFilterState(
    val selectedType: Type,
) {
    enum class Type(val parseName: String) {
        ALL("all"), DAY("day"), WEEK("week"), LAST_30_DAYS("month"), YEAR("year")
    }
}

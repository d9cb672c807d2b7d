/*
 * Leaderboard player filter holding one selected Type, each paired with a lowercase parseName
 * string.
 */
package com.fenvilin.android.ui.leaderboards

import com.fenvilin.android.ui.leaderboards.LeaderboardPlayerFilterState.Type

data class LeaderboardPlayerFilterState(
    val selectedType: Type,
) {
    enum class Type(val parseName: String) { EVERYONE("everyone"), FRIENDS("friends"), CARDMATES("cardmates") }
}

package com.fenvilin.android.screens.leaderboard.records

import com.fenvilin.android.screens.leaderboard.records.RecordTypeFilterState.Type

/**
 * Holds only the selected Type; copy() swaps the selection without mutation.
 */
data class RecordTypeFilterState(
    val selectedType: Type
) {
    enum class Type { COURSES, ROUNDS, HOLE_IN_ONE, LONGEST_THROW, MOST_BIRDIES }
}

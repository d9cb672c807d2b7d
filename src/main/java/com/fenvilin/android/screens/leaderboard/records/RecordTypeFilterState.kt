/*
 * Holds the selected record type filter; each Type carries a parseName string that maps it to a
 * lower camel-case key.
 */
package com.fenvilin.android.screens.leaderboard.records

import com.fenvilin.android.screens.leaderboard.records.RecordTypeFilterState.Type

data class RecordTypeFilterState(
    val selectedType: Type
) {
    enum class Type(val parseName: String) {
        COURSES("courses"), ROUNDS("rounds"), HOLE_IN_ONE("holeInOne"), LONGEST_THROW("longestThrow"), MOST_BIRDIES("mostBirdies")
    }
}

/*
 * Replaces the draft difficulty list with toggle applied to the chosen difficulty, then rebuilds
 * the filter sheet state; the applied filters are untouched.
 */
package com.fenvilin.android.screens.course.search

import com.fenvilin.android.data.course.Difficulty
import util.toggle

internal class DifficultyRef(
    private val receiver: CourseSearchViewModel
) : (Difficulty) -> Unit {

    override fun invoke(difficulty: Difficulty) {
        val filters = receiver.sheetFilters
        filters.difficulties = toggle(filters.difficulties, difficulty)
        receiver.setFilterSheetState(receiver.buildFilterSheetState())
    }
}

/*
 * Loads the course's per-hole averages into the screen state. Loading keeps the old data and
 * error, then Ready holds the new averages, or the old ones plus an error if anything throws.
 */
package com.fenvilin.android.screens.course.details

import kotlinx.coroutines.flow.update

private suspend fun CourseDetailsViewModel.getStatsData() {
    _uiState.update {
        it.copy(
            statsData = ScreenData.Loading(
                it.statsData.data,
                it.statsData.error
            )
        )
    }

    try {
        val holeScores =
            statsRepository.getHoleAverages(course!!.id, true).holeAverages

        _uiState.update {
            it.copy(
                statsData = ScreenData.Ready(holeScores, null),
            )
        }
    } catch (t: Throwable) {
        // The error keeps the last good averages visible.
        _uiState.update {
            it.copy(
                statsData = ScreenData.Ready(it.statsData.data, "Could not load stats")
            )
        }
    }
}

/*
 * Loads the course's rounds into the screen state. Loading keeps the old data and error, then
 * Ready holds the fetched list, or the old list and an error if anything throws.
 */
package com.fenvilin.android.screens.course.details

import kotlinx.coroutines.flow.update

private suspend fun CourseDetailsViewModel.getRoundsData() {
    _uiState.update {
        it.copy(
            roundsData = ScreenData.Loading(it.roundsData.data, it.roundsData.error)
        )
    }

    try {
        val roundIds = roundRepository.fetchRounds(course!!.id).rounds.mapNotNull { it.id }
        // Each id is fetched in turn, and if any fetch throws, none of the rounds already fetched
        // are kept.
        val fetchedRounds = roundIds.mapNotNull { roundId ->
            roundRepository.fetchRound(roundId)
                .round
                .takeIf { it.courseVersionId == course!!.id }
                .asValueOrNull
        }

        _uiState.update { uiState ->
            uiState.copy(
                roundsData = ScreenData.Ready(fetchedRounds, null)
            )
        }
    } catch (t: Throwable) {
        _uiState.update {
            it.copy(
                roundsData = ScreenData.Ready(it.roundsData.data, "Could not fetch rounds")
            )
        }
    }
}

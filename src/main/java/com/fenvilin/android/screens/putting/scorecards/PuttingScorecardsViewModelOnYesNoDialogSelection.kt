package com.fenvilin.android.screens.putting.scorecards

private suspend fun PuttingScorecardsViewModel.onYesNoDialogSelection() {
    // Only ids matching a scorecard in the current list are deleted; others are ignored.
    scorecards.filter { selectedIds.contains(it.dto.id) }.map { it.dto }.let {
        puttingRepository.deleteScorecards(it.toTypedArray())
        isEditing = false
    }
}

/*
 * Undoes the stats recorded for one hole of an entry, then reloads that entry and reopens the
 * throw prompt for the hole.
 */
package com.fenvilin.android.screens.scorecard.scoring

import prompts.UndoPromptContent

private suspend fun ScoringViewModel.onFullStatsUndoClicked(entryId: Int, holeNumber: Int) {
    // When the open prompt already holds UndoPromptContent, the undo call is skipped, but the
    // prompt is still rebuilt below.
    if (throwPrompt?.content !is UndoPromptContent) {
        scorecardRepository.undoHoleStats(entryId, holeNumber)
    }

    // get updated entry & hole
    scorecardEntryRepository.getEntry(entryId)?.let { updatedEntry ->
        (updatedEntry.holes().find {
            it.hole().holeNumber() == holeNumber
        })?.let { updatedHole ->
            showThrowPrompt(
                currentHole = updatedHole.hole(),
                scorecardEntry = updatedEntry
            )
        }
    }
}

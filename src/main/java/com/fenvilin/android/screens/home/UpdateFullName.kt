/*
 * Saves the player's full name; on success resumes the pending player click, otherwise shows a
 * generic error tile.
 */
package com.fenvilin.android.screens.home

import com.regasoftware.fenvilin.R
import dialog.CourseSelectionState

suspend fun HomeViewModel.updateFullName(fullName: String) {
    val isUpdated = playerRepository.updateFullName(fullName)
    if (isUpdated) {
        pendingPlayerId?.let { playerId ->
            onPlayerItemClicked(playerId)
        }
    } else {
        // Failure shows a retry-message tile and republishes UI state.
        tileState = CourseSelectionState(
            title = contextWrapper.context.getString(R.string.all_something_went_wrong),
            subtitle = contextWrapper.context.getString(R.string.whoops_error_retry_message),
            null
        )
        publishUiState()
    }
}

/*
 * Saves the full name through playerRepository and clears isUpdatingName. When the call returns
 * true it sets a retry error dialog; otherwise it hides the full-name prompt and runs check-in
 * again.
 */
package com.fenvilin.android.screens.event.details.league

import com.regasoftware.fenvilin.R
import dialog.ErrorDialog

suspend fun LeagueEventDetailsViewModel.updateFullNameTask(name: String) {
    val result = playerRepository.updateFullName(name)
    isUpdatingName = false
    if (result) {
        errorMessage = ErrorDialog(contextWrapper.context.getString(R.string.all_something_went_wrong), contextWrapper.context.getString(R.string.whoops_error_retry_message))
        updateUiState()
    } else {
        needsFullName = false
        updateUiState()
        onCheckInClicked()
    }
}

/*
 * Saves the player's full name through the repository. On success it resumes whichever account
 * prompt was pending and then clears it. On failure it queues an error dialog instead.
 */
package com.fenvilin.android.screens.event.details

import androidx.lifecycle.viewModelScope
import com.regasoftware.fenvilin.R
import kotlinx.coroutines.launch
import eventeffect.AccountPromptNone
import eventeffect.OpenScorecardPrompt
import dialog.CourseSelectionState

class UpdateFullNameClickedAction(
    private val viewModel: EventDetailsViewModel,
    private val fullName: String
) {
    suspend fun run() {
        val success = viewModel.playerRepository.updateFullName(fullName)
        // Loading is cleared and published first, whatever the outcome, so the spinner stops even
        // when the update fails.
        viewModel.isLoading = false
        viewModel.updateUiState()

        if (success) {
            // Resume whatever was waiting on the name update, then clear it
            val accountPrompt = viewModel.pendingAccountPrompt
            // For AccountPromptNone, loading is shown again and getDivisionsAndPromptSelection is
            // launched in viewModelScope on the app dispatcher, so run returns without waiting for
            // it.
            if (accountPrompt == AccountPromptNone) {
                viewModel.isLoading = true
                viewModel.updateUiState()
                viewModel.viewModelScope.launch(viewModel.appDispatcher.dispatcher) {
                    viewModel.getDivisionsAndPromptSelection()
                }
            } else if (accountPrompt is OpenScorecardPrompt) {
                viewModel.openScorecard(accountPrompt.scorecardId)
            }
            // A null prompt, or one of any other type, takes neither branch but is still cleared.
            viewModel.pendingAccountPrompt = null
        } else {
            // The error dialog reuses CourseSelectionState, with null as its third argument.
            viewModel.pendingPrompt = CourseSelectionState(
                title = viewModel.contextWrapper.context.getString(R.string.all_something_went_wrong),
                message = viewModel.contextWrapper.context.getString(R.string.whoops_error_retry_message),
                null
            )
            viewModel.updateUiState()
        }
    }
}

/*
 * Hosts the scorecard list inside the yes/no dialog host and turns list gestures into view model
 * changes. In edit mode a tap toggles a card's selection; otherwise it opens the card. A long
 * press enters edit mode, and a sort change re-sorts the held list.
 */
package com.fenvilin.android.screens.putting.scorecards

import dispatchers.CoroutineDispatchers
import screenstate.ScorecardViewState
import puttingstate.ScorecardSelected
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import com.fenvilin.android.screens.base.ScreenWithDialog
import com.fenvilin.android.ui.dialogs.generic.YesNoDialogState.Selection
import kotlinx.coroutines.launch

class PuttingScorecardsScreen5(
    private val viewModel: PuttingScorecardsViewModel,
    private val dialogState: State<ScorecardViewState?>
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // dialogState.value must be non-null whenever this composes, since !! throws on null.
        ScreenWithDialog(
            dialogState = dialogState.value!!,
            modifier = Modifier.padding(paddingValues),
            onYesNoDialogClosed = { tag, result ->
                if (tag == "YES_NO_DELETE" && result == Selection.YES) {
                    // Only a YES answer to the dialog tagged YES_NO_DELETE deletes, on the IO
                    // dispatcher; the dialog is cleared straight after, without waiting for
                    // deletion.
                    viewModel.viewModelScope.launch(CoroutineDispatchers.IO) {
                        viewModel.confirmDeleteScorecards()
                    }
                }
                viewModel.dialogState = null
                viewModel.updateScreenState()
            },
            onDialogDismissed = {
                viewModel.dialogState = null
                viewModel.updateScreenState()
            }
        ) { contentState ->
            PuttingScorecardsView(
                contentState = contentState,
                onScorecardClick = { scorecardId ->
                    when (viewModel.isEditing) {
                        true -> {
                            if (viewModel.selectedIds.contains(scorecardId)) {
                                viewModel.selectedIds.remove(scorecardId)
                                // Also clears isSelected on the first scorecard whose item id
                                // matches; no match leaves the list unchanged.
                                viewModel.scorecards.find { it.item.id == scorecardId }?.isSelected =
                                    false
                                // Deselecting the last card ends edit mode: with {4} selected,
                                // tapping 4 leaves {} and isEditing false.
                                if (viewModel.selectedIds.isEmpty()) {
                                    viewModel.isEditing = false
                                }
                                viewModel.updateTitle()
                                viewModel.updateScreenState()
                            } else {
                                viewModel.onScorecardChecked(scorecardId)
                            }
                            viewModel.updateScreenState()
                        }

                        // Outside edit mode a tap emits ScorecardSelected instead of changing
                        // selection; trySend does not suspend, so it fits a plain click callback.
                        false -> viewModel.createEvent.trySend(ScorecardSelected(scorecardId))
                    }
                },
                onScorecardLongClick = { scorecardId ->
                    when (viewModel.isEditing) {
                        // Long presses are ignored while already editing, so selection then
                        // changes only by tapping.
                        true -> Unit
                        false -> {
                            viewModel.isEditing = true
                            viewModel.onScorecardChecked(scorecardId)
                            viewModel.updateScreenState()
                        }
                    }
                },
                onSortChanged = { newSort ->
                    if (viewModel.sort == newSort) {
                        // Picking the same key again flips direction, while a new key keeps the
                        // current one: sorted by A ascending, picking A gives descending, then
                        // picking B stays descending.
                        viewModel.ascending = !viewModel.ascending
                    }
                    viewModel.sort = newSort
                    viewModel.scorecards =
                        viewModel.sortScorecards(viewModel.scorecards, newSort)
                    viewModel.updateScreenState()
                },
                modifier = null
            )
        }
    }
}

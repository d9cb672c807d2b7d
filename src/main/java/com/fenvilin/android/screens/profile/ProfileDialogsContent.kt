/*
 * Shows the profile screen's dialog and state layer by passing the current PlayersUiState to
 * ScreenStateContent, with dialog results and course details sent back to ProfileViewModel.
 */
package com.fenvilin.android.screens.profile

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import uicomponents.ScreenStateContent
import screen.state.PlayersUiState

internal class ProfileDialogsContent(
    private val viewModel: ProfileViewModel,
    private val dialogState: State<PlayersUiState>,
) {
    /**
     * Reading dialogState.value here makes a change to that State recompose this content, and the
     * content sits inside the padding it is given.
     */
    @Composable operator fun invoke(contentPadding: PaddingValues) {
        // A new CourseDetailsPresenter wrapping the same view model is created on each
        // recomposition.
        ScreenStateContent(
            modifier = Modifier.padding(contentPadding),
            uiState = dialogState.value,
            onOkayDialogDismissButtonPressed = viewModel::onOkayDialogDismissed,
            onYesNoDialogResult = viewModel::onYesNoDialogSelection,
            onYesNoDialogDismissed = viewModel::onYesNoDialogDismissed,
            coursePresenter = CourseDetailsPresenter(viewModel = viewModel),
        )
    }
}

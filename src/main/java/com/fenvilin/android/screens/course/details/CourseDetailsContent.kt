/*
 * Renders the course details screen by passing the current players UI state and the view model
 * callbacks to a shared scaffold. The scaffold body is filled by courseDetailsBody, using the held
 * animation scope and scrollState. Each user action in the scaffold goes straight to the matching
 * view model method, and the class keeps no logic of its own.
 */
package com.fenvilin.android.screens.course.details

import androidx.compose.animation.q
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import badges.BadgeActions
import screen.state.PlayersUiState
import scaffold.CourseDetailsScaffold

class CourseDetailsContent(
    private val viewModel: CourseDetailsViewModel,
    uiState: MutableState<PlayersUiState>,
    private val animationScope: q,
    private val scrollState: BadgeActions
) {

    /**
     * Stored as read-only State, so this class can read the value but not replace it. Reading
     * value inside invoke makes the composable recompose whenever that value changes.
     */
    private val uiState: State<PlayersUiState> = uiState

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        CourseDetailsScaffold(
            uiState.value,
            modifier = Modifier.padding(paddingValues),
            onBackClicked = viewModel::onBackClicked,
            onOkayDialogDismissed = { viewModel.onOkayDialogDismissed() },
            onYesNoDialogSelection = { id, selection ->
                viewModel.onYesNoDialogSelection(id, selection)
            },
            onYesNoDialogDismissed = { id -> viewModel.onYesNoDialogDismissed(id) },
            onCreateAccountClicked = { origin ->
                viewModel.onCreateAccountClicked(origin)
            },
            onLogInClicked = { origin ->
                viewModel.onLogInClicked(origin)
            },
            onAccountRequiredBottomSheetDismissed = {
                viewModel.onAccountRequiredBottomSheetDismissed()
            },
        ) {
            courseDetailsBody(
                animationScope = animationScope,
                scrollState = scrollState,
                viewModel = viewModel
            )
        }
    }
}

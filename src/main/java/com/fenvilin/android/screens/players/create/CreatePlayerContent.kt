/*
 * Adapts the create-player view model to a composable screen: calling the object renders the
 * shared profile-creation content with the observed state and routes each name edit, save, back
 * press and dialog choice back to the view model.
 */
package com.fenvilin.android.screens.players.create

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import app.ui.compose8.CreatePlayerViewModel
import createprofile.CreateProfileContent

class CreatePlayerContent(private val viewModel: CreatePlayerViewModel) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // observeAsState gives null until the LiveData holds a value, so nothing is drawn before
        // the first state is posted.
        viewModel.uiState.observeAsState().value?.also { state ->
            CreateProfileContent(
                state = state,
                onPlayerNameUpdated = viewModel::onPlayerNameChanged,
                onSaveClicked = viewModel::saveProfile,
                onBackClicked = { viewModel.onBackPressed() },
                onYesNoDialogClicked = viewModel::onYesNoDialogSelection,
                onYesNoDialogDismissed = viewModel::onYesNoDialogDismissed,
                onOkayDialogDismissed = viewModel::onOkayDialogDismissed,
                modifier = Modifier.padding(paddingValues)
            )

        }
    }
}

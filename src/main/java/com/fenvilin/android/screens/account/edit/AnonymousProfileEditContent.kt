/*
 * Builds the anonymous profile edit screen from a top bar save button, a body that observes
 * viewModel.uiEvents and renders its state, and the account edit form shown as that body's
 * content. Each user action writes the view model's name or pendingAction, or sends a photo or
 * navigation event through eventChannel. Most actions then call saveProfile.
 */
package com.fenvilin.android.screens.account.edit

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import buttons.ActionTextButton
import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.ui.dialogs.generic.YesNoDialogState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.account.create2.CreateAccountRoute
import profilemodel.CreateAccountState
import profilemodel.SelectPhotoEvent
import profilemodel.TakePhotoEvent
import profilemodel.UpdatePhotoEvent
import profileui.AccountEditContent
import screen.state.LoadingState
import statecontent.ScreenStateContent

@Composable
fun AnonymousProfileTopBar(viewModel: AnonymousProfileEditViewModel) {
    val saveButtonText = stringResource(R.string.save)
    ActionTextButton(
        text = saveButtonText
    )
    {
        // A non-empty name is saved through onSaveProfileClicked on the IO dispatcher. An empty
        // name calls saveProfile directly on the click's thread instead.
        if (viewModel.name.isNotEmpty()) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                onSaveProfileClicked(viewModel)
            }
        } else {
            viewModel.saveProfile()
        }
    }
}

@Composable
fun AnonymousProfileBody(paddingValues: PaddingValues, viewModel: AnonymousProfileEditViewModel) {
    // LoadingState is the initial value, so the screen shows loading until uiEvents first emits.
    val uiState by viewModel.uiEvents.observeAsState(LoadingState)
    // Dismissing or answering any dialog clears pendingAction and calls saveProfile. Only an
    // answer under the photo prompt key also sends an event: YES takes a photo and NO selects one.
    ScreenStateContent(
        modifier = Modifier.padding(paddingValues),
        state = uiState,
        onYesNoDialogDismissed = { key ->
            viewModel.pendingAction = null
            viewModel.saveProfile()
        },
        onYesNoDialogSelection = { key, selection ->
            if (key == "PROMPT_TO_TAKE_OR_SELECT_PHOTO_REQUEST_KEY") {
                when (selection) {
                    YesNoDialogState.Selection.YES -> viewModel.eventChannel.send(TakePhotoEvent)
                    YesNoDialogState.Selection.NO -> viewModel.eventChannel.send(SelectPhotoEvent)
                }
            }
            viewModel.pendingAction = null
            viewModel.saveProfile()
        },
        content = { state ->
            AnonymousProfileCreateAccount(state, viewModel)
        }
    )
}

@Composable
fun AnonymousProfileCreateAccount(state: CreateAccountState, viewModel: AnonymousProfileEditViewModel) {
    // Each nickname change stores the new name and calls saveProfile. Create account sends a
    // CreateAccountRoute tagged with MixpanelEventSource.ABOUT.
    AccountEditContent(
        state = state,
        onUpdatePhotoClicked = {
            viewModel.eventChannel.send(UpdatePhotoEvent)
        },
        onNicknameChanged = { newNickname ->
            viewModel.name = newNickname
            viewModel.saveProfile()
        },
        onCreateAccountClicked = {
            viewModel.eventChannel.send(
                CreateAccountRoute(
                    source = MixpanelEventSource.ABOUT
                )
            )
        }
    )
}

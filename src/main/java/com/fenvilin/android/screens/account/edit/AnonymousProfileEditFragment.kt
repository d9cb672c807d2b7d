/*
 * Hosts the anonymous profile editing screen in a Compose view: a top bar with a save action, the
 * view model's screen state, and callbacks that turn user actions into navigation events sent
 * through the view model's events channel. A single collector of that channel handles each event
 * by opening the photo prompt, going back, opening the login flow, or starting a camera or gallery
 * pick inherited from PhotoBaseFragment. The photo prompt is a confirm dialog kept in the view
 * model's dialogState. Each change to dialogState, name or photoPath is followed by updateState,
 * so the fields and the screen state change together.
 */
package com.fenvilin.android.screens.account.edit

import photo.PhotoBaseFragment
import dialog.ConfirmDialogState
import compose.composeView
import tracking.TrackScreen
import state.ScreenState
import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.Flows
import com.fenvilin.android.navigation.toRoute
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.BackIcon
import com.fenvilin.android.ui.app_bar.TopAppBarTextButton
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import com.fenvilin.android.ui.dialogs.generic.YesNoDialogState
import com.fenvilin.android.utils.CollectEvents
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.launch

class AnonymousProfileEditFragment: PhotoBaseFragment() {

    /**
     * Scoped to this fragment; holds the name, photoPath and dialogState fields that the callbacks
     * below change directly.
     */
    val viewModel by viewModels<AnonymousProfileEditViewModel>()
    override val screenName: String
        get() = "Player"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return composeView {
            TrackScreen(this@AnonymousProfileEditFragment, "profile_edit", true) {
                FenviLinTopAppBar(
                    activity = requireActivity(),
                    navController = findNavController(),
                    navigationIcon = { BackIcon() },
                    actions = {
                        TopAppBarTextButton(
                            title = stringResource(R.string.save),
                            onClick = { viewModel.onSaveProfileClicked() }
                        )
                    }
                )
            }
            AppTheme(false) {
                // The screen renders as Loading until the LiveData emits its first value.
                val screenState by viewModel.screenState.observeAsState(ScreenState.Loading)
                BaseScreen(
                    screenState,
                    onConfirmDialogClicked = { requestKey, selection ->
                        if (requestKey == "PROMPT_TO_TAKE_OR_SELECT_PHOTO_REQUEST_KEY") {
                            // Yes leads to the camera and No to the gallery. The request key
                            // checked above must equal the one passed when the dialog is built
                            // further down, or the selection does nothing. The dialog is cleared
                            // whatever the key or selection.
                            when (selection) {
                                YesNoDialogState.Selection.YES -> {
                                    viewModel.events.send(AnonymousProfileEditViewModel.NavigationEvent.TakePhoto)
                                }

                                YesNoDialogState.Selection.NO -> {
                                    viewModel.events.send(AnonymousProfileEditViewModel.NavigationEvent.SelectPhoto)
                                }

                                else -> {}
                            }
                        }
                        viewModel.dialogState = null
                        viewModel.updateState()
                    },
                    onConfirmDialogDismissed = {
                        viewModel.dialogState = null
                        viewModel.updateState()
                    },
                    content = { uiState ->
                        AnonymousProfileContent(
                            uiState = uiState,
                            onProfileImageClicked = {
                                viewModel.events.send(AnonymousProfileEditViewModel.NavigationEvent.ShowPhotoPrompt)
                            },
                            onNameEdited = {
                                viewModel.name = it
                                viewModel.updateState()
                            },
                            onCreateAccountClicked = { viewModel.events.send(AnonymousProfileEditViewModel.NavigationEvent.CreateAccount()) },
                        )
                    }
                )
            }

            // receiveAsFlow gives each event to one collector only, so every navigation event sent
            // from the callbacks above is handled in this block.
            CollectEvents(viewModel.events.channel.receiveAsFlow()) { event ->
                when (event) {
                    AnonymousProfileEditViewModel.NavigationEvent.ShowPhotoPrompt -> {
                        val context = viewModel.resourceProvider.context
                        // The title and both button labels come from fixed resource IDs, and the
                        // dialog's message is left empty.
                        val title = context.getString(2131822299)
                        val yesText = context.getString(2131820688)
                        val noText = context.getString(2131820743)
                        viewModel.dialogState = ConfirmDialogState(
                            title,
                            "",
                            yesText,
                            noText,
                            "PROMPT_TO_TAKE_OR_SELECT_PHOTO_REQUEST_KEY"
                        )
                        // As with every field change in this file, setting the dialog is followed
                        // by updateState.
                        viewModel.updateState()
                    }
                    AnonymousProfileEditViewModel.NavigationEvent.Back -> findNavController().popBackStack()
                    is AnonymousProfileEditViewModel.NavigationEvent.CreateAccount -> {
                        // Opens the login flow with back navigation allowed, not marked as coming
                        // from onboarding, and with the edit-profile page as the event source.
                        findNavController().navigate(
                            Flows.Login.Args(
                                isBackAllowed = true,
                                cameFromOnboarding = false,
                                eventSource = MixpanelEventSource.EDIT_PROFILE_PAGE
                            ).toRoute()
                        )
                    }
                    // takePhoto and selectPhoto are inherited from PhotoBaseFragment.
                    AnonymousProfileEditViewModel.NavigationEvent.TakePhoto -> takePhoto()
                    AnonymousProfileEditViewModel.NavigationEvent.SelectPhoto -> selectPhoto()
                }
            }
        }
    }

    /**
     * Declared as an extension on the view model, so name, saveProfile and updateState resolve to
     * its members. A non-empty name launches saveProfile in viewModelScope on the Default
     * dispatcher, not on the main thread. An empty name skips the save and only calls updateState.
     */
    private fun AnonymousProfileEditViewModel.onSaveProfileClicked() {
        if (name.isNotEmpty()) {
            viewModelScope.launch(Dispatchers.Default) {
                saveProfile()
            }
        } else {
            updateState()
        }
    }

    /**
     * Only the first URI is used. If its path is null, photoPath and the state stay unchanged.
     */
    override fun onPhotoSelected(uris: List<Uri>) {
        uris.first().path?.let {
            viewModel.photoPath = it
            viewModel.updateState()
        }
    }
}

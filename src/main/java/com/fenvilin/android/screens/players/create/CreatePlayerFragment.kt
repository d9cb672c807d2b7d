/*
 * Hosts the create-player screen in Compose. The fragment observes the view model's state, renders
 * CreatePlayerScreen with callbacks bound to view model methods, and collects one-off events from
 * the view model's channel to navigate back, take a photo or choose one. Images picked afterwards
 * come back through onImagesSelected and are passed on to the view model.
 */
package com.fenvilin.android.screens.players.create

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import com.fenvilin.android.R
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBar
import com.fenvilin.android.utils.collectEvents
import compose.composeView
import dialog.ConfirmDialogState
import fragment.observeFragmentResult
import kotlinx.coroutines.flow.receiveAsFlow
import navigation.appBarHelper
import screen.BaseScreenFragment

class CreatePlayerFragment : BaseScreenFragment() {

    val viewModel: CreatePlayerViewModel by viewModels()

    override val screenTitle: String
        get() = "Player"

    override fun onImagesSelected(uris: List<Uri>) {
        // Only the first URI is used, and first() throws NoSuchElementException if the list is
        // empty.
        viewModel.onPhotoSelected(uris.first())
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeView {
            observeFragmentResult("profile_create", true) {
                AppBar(requireActivity(), this@CreatePlayerFragment.appBarHelper, CreatePlayerAppBarConfig.config)
            }
            // This value is null while the LiveData holds no value, and the let below then draws
            // nothing.
            val uiState = viewModel.state.observeAsState().value
            uiState?.let {
                AppTheme(false) {
                    // Tapping the profile photo stores a confirm dialog with an empty description
                    // and a request key on the view model, then calls updateState. The user's
                    // answer returns through onConfirmDialogChoice or onDismissConfirmDialog.
                    CreatePlayerScreen(
                        uiState,
                        onNameChanged = viewModel::onPlayerNameChanged,
                        onDoneClicked = viewModel::saveProfile,
                        onProfilePhotoClicked = {
                            val title = viewModel.resourceProvider.context.getString(R.string.would_you_like_to_add_photo)
                            val description = ""
                            val confirmButtonText = viewModel.resourceProvider.context.getString(R.string.add)
                            val cancelButtonText = viewModel.resourceProvider.context.getString(R.string.skip)
                            viewModel.confirmDialog = ConfirmDialogState(title, description, confirmButtonText, cancelButtonText, "PROMPT_TO_TAKE_OR_SELECT_PHOTO_REQUEST_KEY")
                            viewModel.updateState()
                        },
                        onConfirmDialogChoice = viewModel::onYesNoDialogSelection,
                        onDismissConfirmDialog = viewModel::onYesNoDialogDismissed,
                        onOkayDialogDismissed = viewModel::onOkayDialogDismissed
                    )
                }
            }
            // receiveAsFlow gives each sent event to a single collector, so every event is handled
            // once and not replayed.
            viewModel.eventChannel.channel.receiveAsFlow().collectEvents(null, this::onEvent)
        }
    }

    // Handles one-off events sent by the view model.
    private fun onEvent(event: CreatePlayerViewModel.Event) {
        when (event) {
            // NavigateBack goes up through the app bar helper, and the other two events start
            // photo capture or selection.
            CreatePlayerViewModel.Event.NavigateBack -> appBarHelper.navigateUp()
            CreatePlayerViewModel.Event.TakePhoto -> takePhoto()
            CreatePlayerViewModel.Event.ChoosePhoto -> choosePhoto()
        }
    }
}

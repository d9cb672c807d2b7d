package com.fenvilin.android.ui.sheets.friend_lobby

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenvilin.android.R
import com.fenvilin.android.ui.friend_lobby.IxveLioErrorState
import com.fenvilin.android.utils.ObserveAsEvents
import com.fenvilin.android.utils.ext.RequestBluetoothPermissions
import com.fenvilin.android.utils.ext.asActivity
import composables.OnLifecycleEvent
import dagger.hilt.android.EntryPointAccessors
import dialogs.SelectionMenu
import entrypoints.FriendLobbyViewModelFactoryProvider
import kotlinx.coroutines.flow.receiveAsFlow
import lobby.AddPlayerToScorecard
import app.ixvelio.IxveLioBottomSheetState
import lobby.NoBluetoothAdapter
import lobby.SendIntent
import sheets.ModalBottomSheetWithBanner

@Composable
fun IxveLioBottomSheet(
    args: IxveLioBottomSheetViewModel.Args,
    onCloseButtonClicked: () -> Unit,
    onAddPlayerToScorecard: (String) -> Unit
) {
    // Args are only known at runtime, so the assisted factory comes from the activity's Hilt entry
    // point. LocalContext must resolve to an activity here.
    val assistedFactory = EntryPointAccessors.fromActivity(
        LocalContext.current.asActivity(),
        FriendLobbyViewModelFactoryProvider::class.java
    ).ixveLioBottomSheetViewModelFactory()
    // The factory is used only the first time this owner creates the view model; later
    // recompositions with different args get the existing instance back.
    val viewModel: IxveLioBottomSheetViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(args) as T
        }
    )

    // A grant starts scanning, and a denial switches the sheet to the location-permissions error.
    RequestBluetoothPermissions(
        viewModel::onBluetoothPermissionsGranted,
        viewModel::onBluetoothPermissionsDenied
    )

    val state = viewModel.uiState.observeAsState()

    // The dialog stays up while the state carries a dialog state; both selection and dismissal
    // clear it in the view model and republish.
    state.value?.yesNoDialogState?.let { dialogState ->
        SelectionMenu(
            dialogState = dialogState,
            onOptionClicked = viewModel::onYesNoDialogSelection,
            onDismiss = viewModel::onYesNoDialogDismissed
        )
    }

    // LiveData holds no value until the first publish, so the sheet shows nothing before then.
    state.value?.let { uiState ->
        IxveLioSheetContent(
            state = uiState,
            onAddPlayerClicked = viewModel::onAddPlayer,
            onDismiss = onCloseButtonClicked,
        )
    }

    // The result code is ignored on purpose: after either the enable-Bluetooth prompt or the
    // settings screen returns, scanning is retried, and startBleScanning re-checks every
    // precondition itself.
    val activityResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { viewModel.startBleScanning() }
    )

    // NoBluetoothAdapter is sent when the adapter is disabled, so it opens the system prompt to
    // turn Bluetooth on.
    ObserveAsEvents(viewModel.eventChannel.channel.receiveAsFlow(), null) { event ->
        when (event) {
            is NoBluetoothAdapter -> activityResultLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            is SendIntent -> activityResultLauncher.launch(event.intent)
            is AddPlayerToScorecard -> {
                // The username is reported before the sheet is closed, so the caller gets it
                // before dismissal.
                onAddPlayerToScorecard(event.username)
                onCloseButtonClicked()
            }
        }
    }

    // Lifecycle drives scanning: resume starts it, pause stops it, and destroy releases the
    // scanner.
    OnLifecycleEvent(null) { viewModel.onLifecycleEvent(it) }
}

@Composable
private fun IxveLioSheetContent(
    state: IxveLioBottomSheetState,
    onAddPlayerClicked: (String) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    ModalBottomSheetWithBanner(
        headerState = state.bottomSheetHeaderState,
        onDismiss = onDismiss,
        modifier = modifier,
        horizontalPadding = 16.dp,
    ) {
        // Any error state replaces the whole list with a single message.
        when (state.ixveLioHeaderState.errorState) {
            IxveLioErrorState.BLUETOOTH_OFF -> {
                IxveLioErrorColumn(
                    title = context.getString(R.string.friend_lobby_no_bluetooth_error),
                    subtext = null,
                    iconResId = R.drawable.ic_icon_outline_warning,
                )
            }

            IxveLioErrorState.LOCATION_PERMISSIONS_OFF -> {
                IxveLioErrorColumn(
                    title = context.getString(R.string.friend_lobby_no_location_permissions_error),
                    subtext = context.getString(R.string.friend_lobby_no_location_permissions_supporting_text),
                    iconResId = R.drawable.ic_icon_outline_location_off,
                )
            }

            null -> {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top
                ) {
                    // The banner appears only while no scorecard players are listed.
                    if (state.scorecardPlayerUiStates.isEmpty()) {
                        item {
                            IxveLioBannerText(
                                modifier = Modifier.padding(top = 8.dp),
                                ixveLioHeaderState = state.ixveLioHeaderState
                            )
                        }
                    } else {
                        items(state.scorecardPlayerUiStates) {
                            IxveLioScorecardPlayerRow(it)
                        }
                    }

                    // Rows are capped at 150dp only when both lists have more than one entry. For
                    // example, 2 scorecard players and 3 friends give capped rows, while 1
                    // scorecard player gives Dp.Unspecified, which means no cap.
                    val maxHeight =
                        if (state.scorecardPlayerUiStates.size > 1 && state.playerUiStates.size > 1) 150.dp else Dp.Unspecified
                    // Keys must be unique: a repeated username in playerUiStates makes LazyColumn
                    // throw.
                    itemsIndexed(
                        items = state.playerUiStates,
                        key = { _, it -> it.username },
                        contentType = { _, _ -> IxveLioContentTypes.PLAYER_ROW }
                    ) { index, friend ->
                        IxveLioPlayerRow(
                            modifier =
                            Modifier
                                .fillMaxWidth()
                                .heightIn(max = maxHeight),
                            playerUiState = friend,
                            onAddPlayerToScorecardClicked = onAddPlayerClicked
                        )
                        // Dividers go only between rows, never after the last one.
                        val isLast =
                            index == state.playerUiStates.size - 1
                        if (!isLast) {
                            Divider()
                        }
                    }
                }
            }
        }
    }
}

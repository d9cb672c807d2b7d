/*
 * Shows a modal bottom sheet that lists players from the view model and lets the user add them to
 * a scorecard. IxveLioBottomSheet builds the view model through a Hilt entry point with the
 * caller's args and asks for Bluetooth permissions. It renders the view model's LiveData state
 * through IxveLioSheetContent, and a row's add button sends a username back to the view model.
 * One-off events from the view model's channel either launch a system activity, after which
 * startBleScanning is called, or pass a username to the caller and close the sheet. The private
 * composables below draw the error message, the banner and the two kinds of rows.
 */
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
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
import app.ble.IxveLioScanner.FriendAddState
import app.pelrefen.IxveLioHeaderState
import app.pelrefen.IxveLioPlayerState
import app.pelrefen.IxveLioScorecardPlayerRowState
import app.theme2.LocalThemeColors
import com.fenvilin.android.ui.dialogs.generic.YesNoDialog
import di.ViewModelFactoryProvider
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle
import kotlinx.coroutines.flow.receiveAsFlow
import lobby.AddPlayerToScorecard
import app.ixvelio.IxveLioBottomSheetState
import lobby.NoBluetoothAdapter
import lobby.SendIntent
import app.sheet.ModalBottomSheetWithContent

@Composable
fun IxveLioBottomSheet(
    args: IxveLioBottomSheetViewModel.Args,
    onCloseButtonClicked: () -> Unit,
    onAddPlayerToScorecard: (String) -> Unit
) {
    // The factory comes from the entry point of the activity that LocalContext resolves to, so the
    // sheet must be hosted in a Hilt-enabled activity.
    val assistedFactory = EntryPointAccessors.fromActivity(
        LocalContext.current.asActivity(),
        ViewModelFactoryProvider::class.java
    ).ixveLioBottomSheetViewModelFactory()
    // The anonymous factory ignores modelClass and returns assistedFactory.create(args).
    // viewModel() caches the result in the current ViewModelStoreOwner, so args passed on later
    // recompositions never reach an instance that already exists.
    val viewModel: IxveLioBottomSheetViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            // The cast is unchecked because create builds an IxveLioBottomSheetViewModel whatever
            // T is requested; it only holds when T is that class, as it is here.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(args) as T
        }
    )

    RequestBluetoothPermissions(
        viewModel::onBluetoothPermissionsGranted,
        viewModel::onBluetoothPermissionsDenied
    )

    // observeAsState yields null until the LiveData has a value, so the dialog and the sheet below
    // draw nothing before the first state arrives.
    val state = viewModel.uiState.observeAsState()

    // The dialog is drawn alongside the sheet for as long as the state carries a yesNoDialogState;
    // both selection and dismissal are reported to the view model.
    state.value?.yesNoDialogState?.let { dialogState ->
        YesNoDialog(
            state = dialogState,
            onSelection = viewModel::onYesNoDialogSelection,
            onDismiss = viewModel::onYesNoDialogDismissed
        )
    }

    // Dismissing the sheet goes straight to the caller's close callback and does not pass through
    // the view model.
    state.value?.let { uiState ->
        IxveLioSheetContent(
            state = uiState,
            onAddPlayerClicked = viewModel::onAddPlayer,
            onDismiss = onCloseButtonClicked,
        )
    }

    // onResult ignores the result code, so startBleScanning runs even when the user refuses the
    // launched activity.
    val activityResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { viewModel.startBleScanning() }
    )

    // remember keyed on viewModel keeps a single flow for each view model instance across
    // recompositions. receiveAsFlow hands each channel event to only one collector, once.
    // NoBluetoothAdapter asks the system to enable Bluetooth, while SendIntent launches the view
    // model's own intent; both share the launcher above.
    ObserveAsEvents(remember(viewModel) { viewModel.eventChannel.channel.receiveAsFlow() }, null) { event ->
        when (event) {
            is NoBluetoothAdapter -> activityResultLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            is SendIntent -> activityResultLauncher.launch(event.intent)
            is AddPlayerToScorecard -> {
                // The caller receives the username before the sheet asks to close, so adding any
                // one player ends the lobby.
                onAddPlayerToScorecard(event.username)
                onCloseButtonClicked()
            }
        }
    }

    // Every lifecycle event of the host is forwarded to the view model.
    OnLifecycleEvent(null) { viewModel.onLifecycleEvent(it) }
}

/**
 * Chooses between an error message and the player list based on the header's errorState.
 * skipPartiallyExpanded opens the sheet fully, and both the back action and dismissal call
 * onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun IxveLioSheetContent(
    state: IxveLioBottomSheetState,
    onAddPlayerClicked: (String) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    ModalBottomSheetWithContent(
        sheetState = state.bottomSheetHeaderState,
        onDismiss = onDismiss,
        modifier = modifier,
        bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        onBack = onDismiss,
    ) {
        // The Bluetooth and permission errors replace the whole list with a single message.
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

            else -> {
                // Any other error state, including none, shows the list.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top
                ) {
                    // With no scorecard players, the banner fills the top of the list; otherwise
                    // the scorecard players take its place. The nearby players follow in both
                    // cases.
                    if (state.scorecardPlayers.isEmpty()) {
                        item {
                            IxveLioBannerText(
                                modifier = Modifier.padding(top = 8.dp),
                                ixveLioHeaderState = state.ixveLioHeaderState
                            )
                        }
                    } else {
                        items(state.scorecardPlayers) {
                            IxveLioScorecardPlayerRow(it)
                        }
                    }

                    // With 2 scorecard players and 3 nearby players, each player row is capped at
                    // 150dp. With only 1 of either, the cap is Dp.Unspecified, meaning no maximum
                    // height.
                    val maxHeight =
                        if (state.scorecardPlayers.size > 1 && state.players.size > 1) 150.dp else Dp.Unspecified
                    // Rows are keyed by username, so usernames in state.players must be unique,
                    // because LazyColumn throws on duplicate keys. The shared content type lets
                    // rows reuse each other's compositions.
                    itemsIndexed(
                        items = state.players,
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
                        // With 3 players, dividers follow the rows at indexes 0 and 1 but not 2.
                        // Each divider sits inside its row's item, so it scrolls and recycles with
                        // that row.
                        val isLast =
                            index == state.players.size - 1
                        if (!isLast) {
                            HorizontalDivider()
                        }
                    }
                }
            }
        }
    }
}

/** The content types of the lobby's rows. */
private enum class IxveLioContentTypes { PLAYER_ROW }

/** The sheet's message for an error that stops the lobby: its icon, title and what to do. */
@Composable
private fun IxveLioErrorColumn(title: String, subtext: String?, iconResId: Int) {
    // Centered warning layout; the icon is decorative and has no content description.
    Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painterResource(iconResId), contentDescription = null, modifier = Modifier.size(48.dp))
        Text(title, color = LocalThemeColors.current.textColor, style = MaterialTheme.typography.titleMedium)
        // When subtext is null, only the icon and title are shown, as in the Bluetooth-off case.
        subtext?.let { Text(it, color = LocalThemeColors.current.secondaryText) }
    }
}

/** What the lobby does while no scorecard player is listed: the user's own name, as nearby players see it, and the search. */
@Composable
private fun IxveLioBannerText(modifier: Modifier, ixveLioHeaderState: IxveLioHeaderState) {
    Column(modifier.fillMaxWidth()) {
        // When myUsername is null, only the search line is shown.
        ixveLioHeaderState.myUsername?.let { Text(it, color = LocalThemeColors.current.textColor, style = MaterialTheme.typography.titleMedium) }
        Text(stringResource(R.string.find_players_nearby), color = LocalThemeColors.current.secondaryText)
    }
}

/** A player already on the scorecard: name and username. */
@Composable
private fun IxveLioScorecardPlayerRow(state: IxveLioScorecardPlayerRowState) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(state.name, color = LocalThemeColors.current.textColor, style = MaterialTheme.typography.titleMedium)
        Text(state.username, color = LocalThemeColors.current.secondaryText)
    }
}

/** A nearby player: name, username and the add button, disabled once the player is added. */
@Composable
private fun IxveLioPlayerRow(modifier: Modifier, playerUiState: IxveLioPlayerState, onAddPlayerToScorecardClicked: (String) -> Unit) {
    Row(modifier.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(playerUiState.name, color = LocalThemeColors.current.textColor, style = MaterialTheme.typography.titleMedium)
            Text(playerUiState.username, color = LocalThemeColors.current.secondaryText)
        }
        // Only FriendAddState.added disables the button. Any other state leaves it enabled, and a
        // tap passes this row's username.
        val added = playerUiState.friendAddState == FriendAddState.added
        AppButton(
            ButtonState(ButtonStyle.Secondary, stringResource(R.string.add), isEnabled = !added),
            { onAddPlayerToScorecardClicked(playerUiState.username) },
        )
    }
}

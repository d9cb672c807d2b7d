/*
 * Renders the player step from one SelectPlayersScreenState read off the view model's LiveData,
 * and sends every user action back to a view model method. The screen keeps no state of its own.
 * Navigation happens in only two places: Finalize events arriving on the view model's event
 * channel, and the dialog's create callback, which navigates directly. PlayerRow draws each stored
 * or hidden player and reports taps by player id.
 */
package app.selectplayers

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.theme2.LocalThemeColors
import app.ui.state.SelectPlayerRowState
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.screens.scorecard.creation.selection.players.SelectPlayersViewModel
import com.fenvilin.android.ui.app_bar.AppBarIconButton
import com.fenvilin.android.ui.app_bar.AppBarTitle
import com.fenvilin.android.ui.dialogs.players.add.AddPlayerDialog
import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheet
import com.fenvilin.android.utils.ObserveAsEvents
import com.regasoftware.fenvilin.R
import kotlinx.coroutines.flow.receiveAsFlow
import ui.buttons.AppButton

/**
 * Round setup's player step (ComposeScreens.ScorecardSetup.SelectPlayers): the course and layout,
 * a search over [SelectPlayersViewModel]'s stored players, the hidden ones on request, and the
 * continue button, enabled once a player is selected, that goes on to Finalize. The bar's add button
 * opens the add-player dialog, whose Create row opens Player.Create and whose nearby row the players' lobby,
 * where a picked player joins the round.
 */
@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SharedTransitionScope.SelectPlayersScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: SelectPlayersViewModel = hiltViewModel<SelectPlayersViewModel>(),
) {
    // The flow is remembered per view model, so recompositions reuse the same receiveAsFlow
    // wrapper. Events of any type other than Finalize are received and ignored.
    ObserveAsEvents(remember(viewModel) { viewModel.eventFlow.channel.receiveAsFlow() }) { event ->
        if (event is ComposeScreens.ScorecardSetup.Finalize) navController.navigate(event)
    }
    // Starts as ScreenState.Loading until the LiveData first emits, so BaseScreen always gets a
    // non-null state.
    val state by viewModel.uiState.observeAsState(ScreenState.Loading)
    Column(modifier.fillMaxSize()) {
        // The bar sits outside BaseScreen, so its add button is drawn whatever state BaseScreen is
        // showing.
        TopAppBar(
            title = { AppBarTitle(stringResource(R.string.round_setup_title)) },
            actions = { AppBarIconButton(viewModel::onAddPlayerClicked, R.drawable.ic_add_circle) },
        )
        BaseScreen<SelectPlayersScreenState>(state) { content ->
            if (content.showAddPlayerDialog) {
                // The second and fourth callbacks are empty lambdas, so those dialog choices do
                // nothing here. The create choice navigates straight to Player.Create without
                // going through the view model.
                AddPlayerDialog(viewModel::onFindNeabryPlayersClicked, {}, { navController.navigate(ComposeScreens.Player.Create) }, {}, viewModel::onAddPlayerDialogDismissed)
            }
            // Shown only while the state carries sheet arguments; a null value removes the sheet
            // from composition.
            content.ixveLioBottomSheetArgs?.let { IxveLioBottomSheet(it, viewModel::onIxveLioSheetDismissed, viewModel::onAddPlayerFromIxveLio) }
            Column(Modifier.fillMaxSize()) {
                Column(Modifier.padding(horizontal = 16.dp)) {
                    Text(content.courseName, style = MaterialTheme.typography.titleMedium)
                    Text(content.layoutName, color = LocalThemeColors.current.textSecondary)
                }
                OutlinedTextField(
                    value = content.searchTextFieldState.searchText,
                    onValueChange = viewModel::onSearchTextChanged,
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    placeholder = { Text(stringResource(content.searchTextFieldState.placeholderTextRes)) },
                    singleLine = true,
                )
                // weight(1f) gives the list the height left over after the header and the search
                // field. This keeps the continue button below the list instead of pushed off
                // screen.
                LazyColumn(Modifier.weight(1f)) {
                    // Keyed by player id, so each row keeps its identity as the search text
                    // filters the list.
                    items(content.selectPlayerRowStates, key = { it.playerId }) { PlayerRow(it, viewModel::onPlayerClicked) }
                    // The show-all button appears whenever hidden players exist, even after
                    // showHiddenPlayers has revealed them.
                    if (content.selectPlayerHiddenRowStates.isNotEmpty()) {
                        item {
                            TextButton(viewModel::onShowGuestsClicked, Modifier.fillMaxWidth()) { Text(stringResource(R.string.show_all)) }
                        }
                    }
                    if (content.showHiddenPlayers) {
                        // Hidden rows prefix their keys with "hidden", so an id present in both
                        // lists does not produce duplicate LazyColumn keys, which Compose rejects
                        // at runtime. For example, player 5 gets key 5 above and "hidden5" here.
                        items(content.selectPlayerHiddenRowStates, key = { "hidden" + it.playerId }) { PlayerRow(it, viewModel::onPlayerClicked) }
                    }
                }
                // Whether the button is enabled comes entirely from confirmPlayerButtonState; the
                // screen makes no check of its own before onConfirmClicked.
                AppButton(content.confirmPlayerButtonState, viewModel::onConfirmClicked, Modifier.fillMaxWidth().padding(16.dp))
            }
        }
    }
}

@Composable
private fun PlayerRow(state: SelectPlayerRowState, onClick: (Int) -> Unit) {
    // The row and its checkbox report the same player id, so tapping either one goes through the
    // view model. The checkbox keeps no local state and shows isSelected as given.
    Row(Modifier.fillMaxWidth().clickable { onClick(state.playerId) }.padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(state.playerDetailsState.name, style = MaterialTheme.typography.titleMedium)
            Text(state.secondaryText, color = LocalThemeColors.current.textSecondary, style = MaterialTheme.typography.bodySmall)
        }
        Checkbox(state.isSelected, onCheckedChange = { onClick(state.playerId) })
    }
    // Each row ends with its own divider, the last one included.
    HorizontalDivider()
}

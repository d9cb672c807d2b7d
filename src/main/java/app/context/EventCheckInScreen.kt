/*
 * Shows MelleNoViewModel's uiState LiveData, which is ScreenState.Loading until it emits, through
 * BaseScreen; BaseScreen's content lambda gets a MelleNoScreenState for the search field, the
 * player list and the optional division sheet. Typing goes to UpdateSearchText and a player tap
 * goes to onPlayerClicked. While the state carries a selectDivisionSheetState, a bottom sheet sits
 * over the list. Its chips report their values to onCheckInDivisionClicked, and its button
 * confirms with onCheckInConfirmDivisionClicked. The sheet closes only when the view model clears
 * that sheet state, so every dismiss path must reach onDismissDivisionSheet.
 */
package app.context

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.checkin.PoolCheckInOptions
import app.melleno.MelleNoScreenState
import app.sheet.BottomSheetHeaderState
import chipmodel.ChipItem
import com.fenvilin.android.ui.chips.FenviLinChip
import com.fenvilin.android.ui.sheets.base.BottomSheetHeader
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle
import app.theme2.LocalThemeColors
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.screens.event.checkin.MelleNoViewModel
import com.fenvilin.android.screens.event.checkin.UpdateSearchText
import com.fenvilin.android.ui.app_bar.FenviLinCenterAlignedTopAppBar
import com.fenvilin.android.ui.app_bar.TopAppBarBackButton
import com.fenvilin.android.ui.events.checkin.MelleNoPlayerRow
import com.regasoftware.fenvilin.R

/**
 * An event's check-in list (ComposeScreens.Event.MelleNo): the players of the event, round or pool
 * that the route names, searched by name, each with their division or last league round and their
 * check-in status.
 */
@Composable
fun SharedTransitionScope.EventCheckInScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: MelleNoViewModel = hiltViewModel(),
) {
    // Starts as Loading, so BaseScreen always receives a ScreenState, never null.
    val uiState by viewModel.uiState.observeAsState(ScreenState.Loading)
    Scaffold(
        modifier,
        topBar = {
            FenviLinCenterAlignedTopAppBar(
                title = { Text(stringResource(R.string.all_players)) },
                navigationIcon = { TopAppBarBackButton { navController.popBackStack() } },
            )
        },
    ) { paddingValues ->
        BaseScreen<MelleNoScreenState>(uiState, Modifier.padding(paddingValues).fillMaxSize(), onLocalNotificationBannerDismissed = { viewModel.setPendingMessage(null) }) { state ->
            Column(Modifier.fillMaxSize()) {
                // The text comes from the view model's state, so typed characters appear only once
                // the view model echoes them back. Each change goes to an UpdateSearchText built
                // on every recomposition.
                OutlinedTextField(
                    value = state.searchTextFieldState.searchText,
                    onValueChange = UpdateSearchText(viewModel),
                    placeholder = { Text(stringResource(state.searchTextFieldState.placeholderTextRes)) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                )
                LazyColumn(Modifier.fillMaxSize()) {
                    // Each player gets one row followed by a divider, including the last.
                    items(state.playerRowStates) { row ->
                        MelleNoPlayerRow(row, viewModel::onPlayerClicked, Modifier, currentComposer, 0)
                        HorizontalDivider(color = LocalThemeColors.current.divider)
                    }
                }
                // Composed only while the sheet state is non-null. It sits inside the Column after
                // the list, so it reopens whenever the state sets it again.
                state.selectDivisionSheetState?.let { SelectDivisionSheet(it, viewModel) }
            }
        }
    }
}

/** The division the chosen player checks in to, then Check in. */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
private fun SelectDivisionSheet(state: PoolCheckInOptions, viewModel: MelleNoViewModel) {
    // A swipe-down or a tap outside the sheet calls the same dismiss handler as the header's close
    // action.
    ModalBottomSheet(onDismissRequest = viewModel::onDismissDivisionSheet) {
        Column(Modifier.padding(16.dp)) {
            BottomSheetHeader(BottomSheetHeaderState(stringResource(R.string.divisions)), viewModel::onDismissDivisionSheet, null)
            FlowRow(Modifier.padding(vertical = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each chip carries the item's value as its key, and the click passes that key to
                // the view model as a String. The selected look comes from isSelected in the
                // state, so a chip changes only after the view model updates it.
                state.items.forEach { FenviLinChip(ChipItem(it.label, it.value!!, it.isSelected)) { key -> viewModel.onCheckInDivisionClicked(key as String) } }
            }
            // Enabled only while at least one item is selected. For example, with three divisions
            // and none selected, the button stays disabled until a chip tap makes the view model
            // mark one.
            AppButton(ButtonState(ButtonStyle.Primary, stringResource(R.string.events_check_in), isEnabled = state.items.any { it.isSelected }), viewModel::onCheckInConfirmDivisionClicked)
        }
    }
}

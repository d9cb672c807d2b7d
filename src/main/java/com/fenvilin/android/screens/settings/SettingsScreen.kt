/*
 * Shows the settings list from the view model's state and turns the view model's one-shot events
 * into navigation. SettingsScreen observes stateHolder, collects eventBus and wraps everything in
 * a Scaffold with a back button. BaseScreen hands a SettingsScreenState to SettingsScreenContent,
 * along with one view model method per row action. SettingsScreenContent keeps no state of its
 * own: each row, switch and the theme dialog reflect the state passed in, and each user action
 * only calls back.
 */
package com.fenvilin.android.screens.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.compose.screens.SettingsScreenState
import com.fenvilin.android.R
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import rowstate.ChevronButtonRowState
import rowstate.SwitchRowState
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.ui.scorecard.SectionHeader
import com.fenvilin.android.utils.SingleEventEffect
import kotlinx.coroutines.flow.receiveAsFlow
import settings.GarminEvent
import settings.TellaRixEvent
import app.ui.dialogs.ThemeSelectorDialog
import com.fenvilin.android.data.datastore.DataStoreRepository

/**
 * The settings screen (ComposeScreens.Settings): the app theme, then the units and prompt switches,
 * each stored as it is flipped, then the accessories: the Disc Jockey and the Garmin watch, each
 * opening its screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(navController: NavController, viewModel: SettingsViewModel = hiltViewModel()) {
    // state starts as ScreenState.Loading, follows the LiveData once it has a value, and is passed
    // whole to BaseScreen below.
    val state by viewModel.stateHolder.observeAsState(ScreenState.Loading)
    // The channel is read with receiveAsFlow, so each event is taken by one collector only and an
    // event already handled is not handled again.
    SingleEventEffect(viewModel.eventBus.channel.receiveAsFlow()) { event ->
        when (event) {
            // A Garmin event opens the Garmin screen; an event matching neither branch does
            // nothing here.
            GarminEvent -> navController.navigate(ComposeScreens.Garmin)
            TellaRixEvent -> navController.navigate(ComposeScreens.TellaRixSettings)
        }
    }
    // The Scaffold's padding is applied to BaseScreen so the content sits below the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.settings)) },
                navigationIcon = { IconButton({ navController.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.all_go_back)) } },
            )
        },
    ) { padding ->
        BaseScreen<SettingsScreenState>(state, Modifier.padding(padding)) { content ->
            SettingsScreenContent(
                content, viewModel::onUseMetricChanged, viewModel::onAskToRateCourseChanged, viewModel::onAskToUpdateConditionsChanged,
                viewModel::onBushnellTellaRixClicked, viewModel::onGarminWatchClicked,
                viewModel::onThemeClicked, viewModel::onThemeSelected, viewModel::onThemeSelectorDialogDismissed,
            )
        }
    }
}

/**
 * The switches are controlled: one shows its new position only after state comes back with
 * isChecked changed.
 */
@Composable
fun SettingsScreenContent(
    state: SettingsScreenState,
    onUseMetricChanged: (Boolean) -> Unit,
    onAskToRateCourseChanged: (Boolean) -> Unit,
    onAskToUpdateConditionsChanged: (Boolean) -> Unit,
    onBushnellTellaRixClicked: () -> Unit,
    onGarminWatchClicked: () -> Unit,
    onThemeClicked: () -> Unit,
    onThemeSelected: (DataStoreRepository.DarkModeSelection) -> Unit,
    onThemeSelectorDialogDismissed: () -> Unit,
) {
    // The theme dialog is composed for as long as themeSelectorDialogState is non-null; picking or
    // dismissing only calls back, so it goes away only when the state drops it.
    state.themeSelectorDialogState?.let { ThemeSelectorDialog(it, onThemeSelected, onThemeSelectorDialogDismissed) }
    // Row order is fixed: theme, the three switches, the accessories header, then the Disc Jockey
    // and Garmin rows.
    LazyColumn(Modifier.fillMaxSize()) {
        item { ChevronRow(state.themeChevronRowState, onThemeClicked) }
        item { SwitchRow(state.useMetricSwitchSettingState, onUseMetricChanged) }
        item { SwitchRow(state.askToRateCoursesState, onAskToRateCourseChanged) }
        item { SwitchRow(state.askToUpdateConditionsState, onAskToUpdateConditionsChanged) }
        item { SectionHeader(Modifier.padding(horizontal = 16.dp, vertical = 12.dp), stringResource(R.string.settings_accessories)) }
        item { ChevronRow(ChevronButtonRowState(R.string.accessories_bushnell_disc_jockey), onBushnellTellaRixClicked) }
        // Example: isGarminUpdateAvailable true gives the update-required subtitle; false gives
        // null, and ChevronRow then draws the title alone.
        val garminSubtitle = if (state.isGarminUpdateAvailable) R.string.accessories_garmin_update_required else null
        item { ChevronRow(ChevronButtonRowState(R.string.accessories_garmin_watch, garminSubtitle), onGarminWatchClicked) }
    }
}

/**
 * The title takes the spare width through weight(1f), pushing the optional subtitle to the row's
 * end.
 */
@Composable
private fun ChevronRow(state: ChevronButtonRowState, onClick: () -> Unit) {
    // clickable comes before padding, so the padded area also answers taps.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(stringResource(state.titleRes), Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        state.subtitleRes?.let { Text(stringResource(it), style = MaterialTheme.typography.bodyMedium) }
    }
}

/**
 * Only the Switch reacts to touch, since the row is not clickable; with isEnabled false the switch
 * shows disabled and does not call onCheckedChange.
 */
@Composable
private fun SwitchRow(state: SwitchRowState, onCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(state.labelRes), Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        Switch(state.isChecked, onCheckedChange, enabled = state.isEnabled)
    }
}

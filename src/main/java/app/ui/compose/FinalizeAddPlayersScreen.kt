/*
 * Shows the players about to be added to an event round and the button that adds them. The view
 * model's LiveData state is drawn through BaseScreen as a list of rows, each with a name and an
 * optional username. A separate event channel on viewModel.mutex drives navigation. The button
 * only calls onAddPlayersClicked; leaving the screen happens solely in the event handler.
 */
package app.ui.compose

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.theme2.LocalThemeColors
import app.theme2.style14Regular
import app.theme2.style16Heavy
import app.ui.finalize.FinalizeAddPlayersEventScreenState
import app.ui.finalize.FinalizeAddPlayersViewModel
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.ui.app_bar.FenviLinCenterAlignedTopAppBar
import com.fenvilin.android.ui.app_bar.TopAppBarBackButton
import com.fenvilin.android.utils.ObserveAsEvents
import com.regasoftware.fenvilin.R
import kotlinx.coroutines.flow.receiveAsFlow
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle

/**
 * The players added to an event round's scorecard (ComposeScreens.Scorecard.FinalizeAddPlayersEvent),
 * each with their name and username, in the order they were picked, and the button that adds them and
 * returns to the round's scoring.
 */
@Composable
fun SharedTransitionScope.FinalizeAddPlayersScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: FinalizeAddPlayersViewModel = hiltViewModel(),
) {
    // Until the LiveData holds a value, the screen shows ScreenState.Loading.
    val uiState by viewModel.stateFlow.observeAsState(ScreenState.Loading)
    // Once the players are added the round's scoring shows again.
    ObserveAsEvents(viewModel.mutex.channel.receiveAsFlow()) {
        // Pops back to the Scoring destination and keeps it on the stack, since inclusive is
        // false. If Scoring isn't in the back stack, the pop returns false and the activity is
        // finished instead.
        if (!navController.popBackStack<ComposeScreens.Scorecard.Scoring>(false)) activity.finish()
    }
    // The back arrow pops one destination and finishes the activity when nothing could be popped.
    Scaffold(
        modifier,
        topBar = {
            FenviLinCenterAlignedTopAppBar(
                title = { Text(stringResource(R.string.add_players)) },
                navigationIcon = { TopAppBarBackButton { if (!navController.popBackStack()) activity.finish() } },
            )
        },
    ) { paddingValues ->
        BaseScreen<FinalizeAddPlayersEventScreenState>(uiState, Modifier.padding(paddingValues)) { state ->
            val colors = LocalThemeColors.current
            Column(Modifier.fillMaxSize()) {
                // Weight 1 gives the list all the height the button leaves, so the button stays at
                // the bottom while the list scrolls above it.
                LazyColumn(Modifier.weight(1f)) {
                    items(state.playerRowStateList) { row ->
                        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                            Text(row.name, color = colors.primaryText, style = MaterialTheme.typography.style16Heavy)
                            // The username line is left out for players without one.
                            row.username?.let { Text(it, color = colors.secondaryText, style = MaterialTheme.typography.style14Regular) }
                        }
                        // A divider follows every row, the last one included.
                        HorizontalDivider(color = colors.divider)
                    }
                }
                // The same add_players string titles the bar and labels this button.
                AppButton(ButtonState(ButtonStyle.Primary, stringResource(R.string.add_players)), viewModel::onAddPlayersClicked, Modifier.fillMaxWidth().padding(16.dp))
            }
        }
    }
}

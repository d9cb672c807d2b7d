package app.context

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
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
import app.checkin2.DivisionAndPool
import app.checkin2.MelleNoPlayerRowState
import app.checkin2.MelleNoPlayerRowState.CheckInState
import app.checkin2.TimeAgo
import app.melleno.MelleNoScreenState
import app.theme2.LocalThemeColors
import app.theme2.primary500
import app.theme2.style14Regular
import app.theme2.style16Heavy
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.screens.event.checkin.MelleNoViewModel
import com.fenvilin.android.screens.event.checkin.UpdateSearchText
import com.fenvilin.android.ui.app_bar.FenviLinCenterAlignedTopAppBar
import com.fenvilin.android.ui.app_bar.TopAppBarBackButton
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
                OutlinedTextField(
                    value = state.searchTextFieldState.searchText,
                    onValueChange = UpdateSearchText(viewModel),
                    placeholder = { Text(stringResource(state.searchTextFieldState.placeholderTextRes)) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                )
                LazyColumn(Modifier.fillMaxSize()) {
                    items(state.playerRowStates) { row -> MelleNoPlayerRow(row) }
                }
            }
        }
    }
}

/** A player's name, username and division (or last league round), with their check-in status. */
@Composable
private fun MelleNoPlayerRow(row: MelleNoPlayerRowState) {
    val colors = LocalThemeColors.current
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(row.name, color = colors.primaryText, style = MaterialTheme.typography.style16Heavy)
            val secondary = when (val text = row.secondaryTextState) {
                is DivisionAndPool -> listOfNotNull(text.division, text.pool).joinToString(" · ")
                is TimeAgo -> text.timeAgo
                else -> row.username
            }
            secondary?.let { Text(it, color = colors.secondaryText, style = MaterialTheme.typography.style14Regular) }
        }
        val status = when (row.checkInState) {
            CheckInState.CHECKED_IN -> R.string.event_check_in_status_checked_in
            CheckInState.REGISTERED -> R.string.event_check_in_status_not_checked_in
            CheckInState.PLAYING -> R.string.event_check_in_status_playing
            CheckInState.MUST_COMPLETE_PREV_ROUND -> R.string.event_must_complete_previous_round
            CheckInState.REENTRY_ELIGIBLE -> R.string.event_check_in_status_reentry
            CheckInState.FINISHED -> R.string.event_check_in_status_finished
            CheckInState.NONE -> null
        }
        status?.let { Text(stringResource(it), color = colors.primary500, style = MaterialTheme.typography.style14Regular) }
    }
    HorizontalDivider(color = colors.divider)
}

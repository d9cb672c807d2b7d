/*
 * Shows a legacy screen for setting player divisions by collecting the view model's UI state and
 * handing it to a stateless list view. Each user action goes back to the view model either as an
 * event through its event helper or as a direct field change followed by publishState. Tapping a
 * player sets the pending division options from the event's divisions and picks the matching
 * player, and dismissing the dialog clears them again.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.event.legacy.division

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.regasoftware.fenvilin.R
import com.fenvilin.android.screens.scorecard.creation.ScorecardIconRow
import com.fenvilin.android.theme.LocalAppTheme
import com.fenvilin.android.ui.events.PlayerChip
import divisionoptions.divisionOptionsOf
import setdivisions.ConfirmPlayersEvent
import setdivisions.PlayersHeaderClickedEvent
import setdivisions.SetDivisionsScreenState

@Composable
fun LegacySetDivisionsScreen(model: LegacySetDivisionsViewModel) {
    // collectAsState recomposes whenever uiState emits, so each publishState call in the callbacks
    // below shows up here.
    val setDivisionsScreenState by model.uiState.collectAsState()
    // In onPlayerSelected, null event divisions become an empty option list, and an id that
    // matches no player leaves currentPlayer null.
    SetDivisionsView(
        state = setDivisionsScreenState,
        onPlayersHeaderClicked = { model.eventHelper.sendEvent(PlayersHeaderClickedEvent) },
        confirmPlayers = {
            val holeCount = model.courseLayoutDataWrapper.courseLayout.holeCount
            val players = model.players.map { it.toEventPlayer(true) }
            model.eventHelper.postEvent(ConfirmPlayersEvent(holeCount, players, model.parseEventMinimal))
        },
        onDivisionSelected = { model.onDivisionSelected(it) },
        onSetDivisionsDialogDismissed = {
            model.pendingDivision = null
            model.publishState()
        },
        onPlayerSelected = {
            model.pendingDivision = divisionOptionsOf(model.parseEventMinimal.divisions ?: emptyList())
            model.currentPlayer = model.players.firstOrNull { player -> player.id == it }
            model.publishState()
        }
    )
}


/**
 * The opt-in is needed for stickyHeader below.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun SetDivisionsView(
    state: SetDivisionsScreenState,
    onPlayersHeaderClicked: () -> Unit,
    confirmPlayers: () -> Unit,
    onDivisionSelected: (String) -> Unit,
    onSetDivisionsDialogDismissed: () -> Unit,
    onPlayerSelected: (Int) -> Unit,
) {
    // The list starts with three fixed rows for course, layout and players, and only the players
    // row reacts to taps.
    LazyColumn {
        item {
            Column {
                ScorecardIconRow(iconRes = R.drawable.ic_course_location, text = state.courseName, false)
                HorizontalDivider(color = LocalAppTheme.current.divider())
            }
        }
        item {
            Column {
                ScorecardIconRow(iconRes = R.drawable.ic_smart_layouts, text = state.layoutName, false)
                HorizontalDivider(color = LocalAppTheme.current.divider())
            }
        }
        item {
            Column {
                ScorecardIconRow(
                    iconRes = R.drawable.ic_user_circle,
                    text = state.playersLabel,
                    false,
                    Modifier.clickable { onPlayersHeaderClicked() }
                )
                HorizontalDivider(color = LocalAppTheme.current.divider())
            }
        }
        // The divisions label stays pinned at the top while the player chips scroll beneath it.
        stickyHeader {
            Text(text = stringResource(R.string.divisions))
        }
        // The value each chip reports is treated as a player id and matched against the view
        // model's players by id.
        items(state.players.size) { index ->
            PlayerChip(state.players[index]) {
                onPlayerSelected(it)
            }
        }
    }
}

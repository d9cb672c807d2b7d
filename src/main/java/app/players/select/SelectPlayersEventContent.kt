/*
 * Draws an event round's player picker from a SelectPlayersEventScreenState and keeps no state of
 * its own. Input goes back out through callbacks: typing goes to onSearchTextChanged, tapping a
 * row passes that player's id to onPlayerClicked, and the bottom button calls onConfirmClicked. A
 * null click callback turns that interaction off.
 */
package app.players.select

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.events.models.PlayerEntry
import app.theme2.LocalThemeColors
import app.theme2.style14Regular
import app.theme2.style16Heavy
import com.regasoftware.fenvilin.R
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle

/**
 * An event round's player selection: the course and layout, the player search, the event's players
 * (the selected ones first) and, where the round takes a selection, the confirm button, enabled
 * once a player is selected.
 */
@Composable
fun SelectPlayersEventContent(
    state: SelectPlayersEventScreenState,
    onSearchTextChanged: (String) -> Unit,
    onPlayerClicked: ((String) -> Unit)?,
    onConfirmClicked: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    val colors = LocalThemeColors.current
    Column(modifier.fillMaxSize()) {
        // The course line is skipped whenever courseName is empty, even if layoutName has a value.
        if (state.courseName.isNotEmpty()) {
            Text("${state.courseName} · ${state.layoutName}", Modifier.padding(horizontal = 16.dp), color = colors.secondaryText, style = MaterialTheme.typography.style14Regular)
        }
        // The field only shows state's searchText, so typed characters appear only once the caller
        // writes them back into state.
        OutlinedTextField(
            value = state.searchTextFieldState.searchText,
            onValueChange = onSearchTextChanged,
            placeholder = { Text(stringResource(state.searchTextFieldState.placeholderTextRes)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        )
        // weight(1f) gives the list all the height left after the header, the field and the
        // button, which keeps the button at the bottom.
        LazyColumn(Modifier.weight(1f)) {
            // Only PlayerEntry rows are drawn, because filterIsInstance drops any other row type
            // in playerRowStates.
            items(state.playerRowStates.filterIsInstance<PlayerEntry>()) { player ->
                Column(Modifier.fillMaxWidth().clickable(onPlayerClicked != null) { onPlayerClicked?.invoke(player.id) }.padding(horizontal = 16.dp, vertical = 8.dp)) {
                    Text(player.name, color = colors.primaryText, style = MaterialTheme.typography.style16Heavy)
                    // The second line appears only when the player has a handle.
                    player.handle?.let { Text(it, color = colors.secondaryText, style = MaterialTheme.typography.style14Regular) }
                }
                HorizontalDivider(color = colors.divider)
            }
        }
        // With no confirm callback there is no button at all.
        onConfirmClicked?.let {
            AppButton(
                ButtonState(ButtonStyle.Primary, stringResource(R.string.player_select_add_current_players), isEnabled = state.isConfirmButtonEnabled),
                it,
                Modifier.fillMaxWidth().padding(16.dp),
            )
        }
    }
}

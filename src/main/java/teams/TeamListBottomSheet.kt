/*
 * Lists a team's members in a bottom sheet under a team header. Each player is a full-width row
 * that passes the player's id, as a string, to onPlayerClicked when tapped. A last row that cannot
 * be tapped gives the number of members not listed.
 */
package teams

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sheet.BottomSheetHeaderState
import app.sheet.ModalBottomSheetWithBanner
import app.theme2.LocalThemeColors
import app.theme2.text
import com.fenvilin.android.data.player.Player
import com.regasoftware.fenvilin.R
import community2.TeamListBottomSheetState

/** A team's players, each opening the player's page, and how many more the team holds unshown. */
@Composable
fun TeamListBottomSheet(
    state: TeamListBottomSheetState,
    onDismiss: () -> Unit,
    onPlayerClicked: (String) -> Unit,
) {
    val colors = LocalThemeColors.current
    ModalBottomSheetWithBanner(BottomSheetHeaderState(stringResource(R.string.play_format_team)), onDismiss) {
        // Only entries that are Player instances get a row; any other kind of entry in
        // nameAndPhotoStates is skipped.
        state.nameAndPhotoStates.filterIsInstance<Player>().forEach { player ->
            item {
                Text(player.name, Modifier.fillMaxWidth().clickable { onPlayerClicked(player.id.toString()) }.padding(16.dp), color = colors.text)
            }
        }
        // A count of zero or less adds no row.
        if (state.hiddenPlayerCount > 0) {
            item {
                Text(stringResource(R.string.team_list_hidden_players, state.hiddenPlayerCount), Modifier.padding(16.dp), color = colors.text)
            }
        }
    }
}

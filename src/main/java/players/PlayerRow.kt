/*
 * Draws one removable player: the name and an optional username stacked on the left, a remove
 * button on the right, and a divider below. The button reports entryParseId, not the player's
 * name, so the caller removes by entry id.
 */
package players

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.ui.state.RemovePlayerRowState
import com.regasoftware.fenvilin.R

/** A player of the round with its remove button, which hands on the entry's id. */
@Composable
fun PlayerRow(item: RemovePlayerRowState, onRemoveClicked: (String) -> Unit, modifier: Modifier?) {
    Row((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) lets the names take the width the remove button leaves.
        Column(Modifier.weight(1f)) {
            Text(item.playerDetailsState.name, style = MaterialTheme.typography.titleMedium)
            // Without a username, the name line is drawn alone.
            item.playerDetailsState.username?.let { Text(it, color = LocalThemeColors.current.textSecondary) }
        }
        TextButton({ onRemoveClicked(item.entryParseId) }) { Text(stringResource(R.string.remove)) }
    }
    // Emitted after the Row rather than inside it, so it is placed by whatever layout the caller
    // puts the row in.
    HorizontalDivider()
}

/*
 * Builds a centered, scrolling column of settings items from the given screen state, so what
 * appears depends on that state alone. The only optional item is the scan button, and it depends
 * on the state's button state. The four callbacks are only forwarded to the rows and buttons that
 * fire them; nothing here changes state.
 */
package devicesettings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import tellarix.BluetoothSettingsItems
import tellarix.SpeakerRowItem
import tellarix.TellaRixSettingsScreenState
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle

/**
 * The Disc Jockey settings: the Bluetooth section with the pairing status and its scan button (shown
 * while the device isn't paired), the speaker section, and the help button.
 */
@Composable
fun DiscJockeySettingsContent(
    state: TellaRixSettingsScreenState,
    onBleScanButtonClicked: () -> Unit,
    onUnpairButtonClicked: () -> Unit,
    onSpeakerSettingsButtonClicked: () -> Unit,
    onHelpClicked: () -> Unit,
    modifier: Modifier?,
) {
    // A null modifier falls back to the bare Modifier, so callers may pass null; fill-size and
    // 16dp padding are always added on top.
    LazyColumn(
        (modifier ?: Modifier).fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        item { BluetoothSettingsItems.iconItem(this) }
        item { BluetoothSettingsItems.headerItem(this) }
        // This row sends its tap to the unpair callback; its last argument, 0 here and 1 in the
        // later row, is passed through to SpeakerRowItem as given.
        item { SpeakerRowItem(state, onUnpairButtonClicked, 0)(this) }
        // The scan button item is added only while bleScanButtonState is non-null; when it is null
        // no item is emitted at all, not an empty one.
        state.bleScanButtonState?.let { button -> item { AppButton(button, onBleScanButtonClicked, Modifier.fillMaxWidth()) } }
        item { BluetoothSettingsItems.statusItem(this) }
        item { SpeakerRowItem(state, onSpeakerSettingsButtonClicked, 1)(this) }
        // No modifier is passed, so the help button keeps its own width, unlike the full-width
        // scan button.
        item { AppButton(ButtonState(ButtonStyle.Text, stringResource(R.string.all_help)), onHelpClicked) }
    }
}

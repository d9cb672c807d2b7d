/*
 * Shows an alert dialog with two buttons that hand the choice back to the caller; the dialog keeps
 * no state, so the caller decides when it closes.
 */
package throwdialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.regasoftware.fenvilin.R

/** Asks what to change in a measured throw: its type or its disc. */
@Composable
fun SelectThrowTypeDialog(onDismissRequest: () -> Unit, onThrowTypeClicked: () -> Unit, onDiscClicked: () -> Unit) {
    // The type choice sits in the confirm slot and the disc choice in the dismiss slot, and each
    // button only calls its callback.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { TextButton(onThrowTypeClicked) { Text(stringResource(R.string.throw_details_change_type)) } },
        dismissButton = { TextButton(onDiscClicked) { Text(stringResource(R.string.throw_details_change_disc)) } },
    )
}

/*
 * Shows a failed-purchase message in a modal bottom sheet, with a retry button and a close button.
 */
package upgradefailure

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvilin.android.R

/** Tells that the purchase did not go through; the user may try again or close the sheet. */
@Composable
fun UpgradeFailureBottomSheet(onUpgradeClick: () -> Unit, dismiss: () -> Unit) {
    // Swiping the sheet away or tapping outside it calls dismiss, the same callback as the close
    // button. The sheet keeps no visibility state, so the caller must stop composing it.
    ModalBottomSheet(onDismissRequest = dismiss) {
        Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.all_something_went_wrong_try_again))
            // Retry only calls onUpgradeClick; closing the sheet after a retry is left to the
            // caller.
            Button(onClick = onUpgradeClick, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.all_try_again)) }
            TextButton(onClick = dismiss, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.all_close)) }
        }
    }
}

/*
 * Shows a dialog with an OK action and no-connection texts from the string resources. Dismissing
 * it hides it for as long as this composition keeps its remembered state.
 */
package com.fenvilin.android.activities.webview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.regasoftware.fenvilin.R
import app.dialog2.OkayDialogState
import com.fenvilin.android.ui.dialogs.generic.OkayDialog

@Composable
fun NoConnectionContent() {
    // Starts true so the dialog appears at once. The dismiss callback sets it to false, and
    // nothing sets it back.
    var visibleState by remember { mutableStateOf(true) }
    if (visibleState) {
        OkayDialog(
            OkayDialogState(
                title = stringResource(R.string.all_no_connection),
                description = stringResource(R.string.all_network_error_there_is_no_active_network_connection_please_check_your_connection_and_try_again),
                null
            ),
            onDismissRequest = { visibleState = false })
    }
}

/*
 * Shows a dialog that asks for a full name; Save stays disabled until a non-blank name is typed
 * and then hands on the trimmed text.
 */
package com.fenvilin.android.ui.dialogs.generic

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.fenvilin.android.R

/** Asks for the account's full name: Save hands on the trimmed name (shown once one is typed), Cancel dismisses. */
@Composable
fun AddFullNameDialog(onDismiss: () -> Unit, onSave: (String) -> Unit) {
    // The typed text is held only while the dialog stays in composition.
    var name by remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton({ onSave(name.trim()) }, enabled = name.isNotBlank()) { Text(stringResource(R.string.all_save)) }
        },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.cancel)) } },
        title = { Text(stringResource(R.string.dialog_add_full_name_title)) },
        text = { OutlinedTextField(name, { name = it }, singleLine = true) },
    )
}

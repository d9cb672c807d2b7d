/*
 * Draws two single-line outlined fields from state objects. Both take the full width and pass
 * edits out through onValueChange without storing them. The caller must feed each new value back
 * through the state for typing to show.
 */
package ui.textfield

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import com.regasoftware.fenvilin.R
import androidx.compose.ui.res.stringResource

/** The app's outlined text field drawn from its state: value, label, error below it, enabled. */
@Composable
fun FenviLinOutlinedTextField(
    state: FenviLinOutlinedTextFieldState,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    supportTextColor: Color = MaterialTheme.colorScheme.error,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // The supporting line shows the error when there is one and otherwise bottomEndLabel. Only an
    // error gets supportTextColor and turns on the error outline, and with neither, no supporting
    // slot is passed. A null label passes no label slot.
    OutlinedTextField(
        value = state.value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        enabled = state.enabled,
        label = state.label?.let { { Text(it) } },
        supportingText = (state.error ?: state.bottomEndLabel)?.let { { Text(it, color = if (state.error != null) supportTextColor else Color.Unspecified) } },
        isError = state.error != null,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
    )
}

/** The password field: the text is masked and the error shows below it. */
@Composable
fun PasswordTextField(
    state: PasswordTextFieldState,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // The label is fixed and the keyboard options are not taken from the caller, so the password
    // keyboard is always requested and the text is always masked.
    OutlinedTextField(
        value = state.password,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = { Text(stringResource(R.string.login_password)) },
        supportingText = state.error?.let { { Text(it, color = MaterialTheme.colorScheme.error) } },
        isError = state.error != null,
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        keyboardActions = keyboardActions,
        singleLine = true,
    )
}

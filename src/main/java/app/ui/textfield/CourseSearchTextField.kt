/*
 * Draws the course search's outlined text field and keeps the typed text in local Compose state,
 * so the state only seeds or overrides it. Typing and the clear button both report through
 * onTextChanged, and focus changes through onFocusChanged.
 */
package app.ui.textfield

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.course.search.SearchTextFieldState
import com.regasoftware.fenvilin.R

/**
 * The course search field. It keeps its own text while the user types; a state with overwriteText
 * (a chosen place) replaces it. Focus changes and every edit are reported.
 */
@Composable
fun CourseSearchTextField(
    modifier: Modifier,
    state: SearchTextFieldState,
    onFocusChanged: (Boolean) -> Unit,
    onTextChanged: (String) -> Unit,
) {
    // remember has no key, so a later state.searchText does not reset this text by itself; only
    // the overwrite check below does.
    var text by remember { mutableStateOf(state.searchText) }
    // Assigning during composition causes a recomposition, and the inequality check stops it from
    // repeating once the texts match. While overwriteText stays true, each edit is replaced again
    // unless the caller updates searchText from onTextChanged.
    if (state.overwriteText && text != state.searchText) text = state.searchText
    OutlinedTextField(
        value = text,
        onValueChange = {
            text = it
            onTextChanged(it)
        },
        modifier = modifier.fillMaxWidth().onFocusChanged { onFocusChanged(it.isFocused) },
        placeholder = { Text(stringResource(state.placeholderTextRes)) },
        singleLine = true,
        trailingIcon = if (text.isEmpty()) null else {
            {
                // Clearing empties the local text and reports the empty string, which also removes
                // this icon because it shows only for non-empty text.
                IconButton(onClick = {
                    text = ""
                    onTextChanged("")
                }) { Icon(painterResource(R.drawable.ic_close_x), stringResource(R.string.all_clear)) }
            }
        },
    )
}

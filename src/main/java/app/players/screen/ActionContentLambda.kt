/*
 * Renders one lazy-list item for the player screen, picked by the integer kind. Kind 0 shows an
 * outlined text field for state.username, and any other kind shows a filter bar over
 * state.matchupHistoryCounterState. Both branches report the user's input string through the same
 * onSelect callback.
 */
package app.players.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import components.FilterBar
import forms.AppOutlinedTextFieldState
import textfields.AppOutlinedTextField

/**
 * Only kind 0 selects the text field; every other value, negative ones included, falls through to
 * the filter bar.
 */
class ActionContentLambda(
    private val state: ViewPlayerScreenState,
    private val onSelect: (String) -> Unit,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        when (kind) {
            0 -> {
                val modifier = Modifier
                    .padding(horizontal = 12.dp)
                // Keyed on onSelect, so the wrapper lambda is rebuilt only when a different
                // onSelect instance arrives; later recompositions with the same instance reuse it.
                val onValueChange = remember(onSelect) {
                    { value: String -> onSelect(value) }
                }
                // The shown text is read from state.username on each composition instead of being
                // held in local state.
                AppOutlinedTextField(
                    state = AppOutlinedTextFieldState(
                        value = state.username,
                        label = stringResource(2131888312),
                    ),
                    onValueChange = onValueChange,
                    modifier = modifier,
                    keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
                )
            }

            else -> {
                val modifier = Modifier
                    .padding(horizontal = 12.dp)
                // Unlike the text field branch, onSelect is handed over directly here, without a
                // remembered wrapper.
                FilterBar(
                    filterBarState = state.matchupHistoryCounterState,
                    onOptionSelected = onSelect,
                    modifier = modifier,
                )
            }
        }
    }
}

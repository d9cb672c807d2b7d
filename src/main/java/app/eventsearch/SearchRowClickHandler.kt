/*
 * Wraps the caller's autocomplete row callback. Each click first sets the screen state, WHERE when
 * isWhereRow is true and LIST otherwise. It then hides the keyboard if a controller was given and
 * forwards all four arguments unchanged.
 */
package app.eventsearch

import androidx.compose.ui.platform.SoftwareKeyboardController
import com.fenvilin.android.screens.event.search.EventSearchScreenState
import com.fenvilin.android.ui.events.search.EventSearchAutocompleteViewState

class SearchRowClickHandler(
    val onSearchStateChange: (EventSearchScreenState.SearchState) -> Unit,
    val keyboardController: SoftwareKeyboardController?,
    val onRowClick: (EventSearchAutocompleteViewState.Companion.RowType, String, String, Boolean) -> Unit,
) : (EventSearchAutocompleteViewState.Companion.RowType, String, String, Boolean) -> Unit {

    override fun invoke(
        rowType: EventSearchAutocompleteViewState.Companion.RowType,
        id: String,
        name: String,
        isWhereRow: Boolean,
    ) {
        val state = if (isWhereRow) {
            EventSearchScreenState.SearchState.WHERE
        } else {
            EventSearchScreenState.SearchState.LIST
        }
        // The state change is requested before the forwarded callback runs, so that callback is
        // always called after the switch away from autocomplete.
        onSearchStateChange(state)
        keyboardController?.hide()
        onRowClick(rowType, id, name, isWhereRow)
    }
}

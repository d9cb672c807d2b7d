/*
 * Builds the item list of the event search screen's staggered grid as a function object that is
 * invoked with the grid scope. Items are added in a fixed order: the query and location fields,
 * then the autocomplete section, then the results title and toolbar, and last either a location
 * prompt or the paged event results. The autocomplete section holds the query row, the
 * current-location row, one row per suggestion, and at most one error, loading or empty row.
 * Autocomplete items are added in every search state and are told through isAutocomplete whether
 * that state is active, while result items appear only in LIST. Clicks that leave autocomplete
 * change the state first, then hide the keyboard, then call the caller's callback.
 */
package app.eventsearch

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.fenvilin.android.screens.event.search.EventSearchScreenState
import com.fenvilin.android.ui.events.search.EventSearchAutocompleteViewState

class SearchResultsContent(
    val viewState: EventSearchViewState,
    val searchState: EventSearchScreenState.SearchState,
    val pagingItems: LazyPagingItems<*>,
    val onQueryChange: (String) -> Unit,
    val onLocationFieldClick: () -> Unit,
    val onSearchStateChange: (EventSearchScreenState.SearchState) -> Unit,
    val keyboardController: SoftwareKeyboardController?,
    val onUseCurrentLocationClick: () -> Unit,
    val onAutocompleteRowClick: (EventSearchAutocompleteViewState.Companion.RowType, String, String, Boolean) -> Unit,
    val onSearchQueryClick: () -> Unit,
    val onAutocompleteRetry: (EventSearchViewState, String) -> Unit,
    val onEmptyQueryAction: () -> Unit,
    val onPageSelected: (Int) -> Unit,
    val onDateFilterClick: () -> Unit,
    val onFiltersClick: () -> Unit,
    val onClearFiltersClick: () -> Unit,
    val listConfig: a0.b_2,
    val onEnableLocationClick: () -> Unit,
    val onDismissLocationPrompt: () -> Unit,
    val onEventClick: (Any) -> Unit,
    val onFooterPrimaryClick: () -> Unit,
    val onFooterSecondaryClick: () -> Unit,
) : (LazyStaggeredGridScope) -> Unit {

    override fun invoke(scope: LazyStaggeredGridScope) {
        scope.item { EventSearchQueryField(searchState, viewState, onQueryChange) }
        scope.item { EventSearchLocationField(searchState, onLocationFieldClick, onSearchStateChange) }
        val autocomplete = viewState.autocomplete
        val isAutocomplete = searchState == EventSearchScreenState.SearchState.AUTOCOMPLETE
        // The order is fixed: the state moves to LIST, the keyboard hides, and then the caller's
        // callback runs. The query-row handler below follows the same sequence.
        val onCurrentLocationSelected = {
            onSearchStateChange(EventSearchScreenState.SearchState.LIST)
            keyboardController?.hide()
            onUseCurrentLocationClick()
        }
        val onRowClick = SearchRowClickHandler(onSearchStateChange, keyboardController, onAutocompleteRowClick)
        val onSearchQuerySelected = {
            onSearchStateChange(EventSearchScreenState.SearchState.LIST)
            keyboardController?.hide()
            onSearchQueryClick()
        }
        // Retries with the query held by the same view-state snapshot this content was built with,
        // and passes that snapshot along too.
        val onRetryClick = { onAutocompleteRetry(viewState, viewState.autocomplete.query) }
        val onEmptyPromptClick = { onEmptyQueryAction() }
        val query = autocomplete.query
        // The query row needs at least one non-whitespace character, so a query made only of
        // spaces gets no row.
        if (query.isNotBlank()) {
            scope.item { AutocompleteQueryRow(onSearchQuerySelected, autocomplete, isAutocomplete) }
        }
        scope.item { CurrentLocationRow(onCurrentLocationSelected, isAutocomplete) }
        for (row in autocomplete.rows) {
            scope.item { AutocompleteRow(row, onRowClick, isAutocomplete) }
        }
        // At most one status row is added, and an error outranks loading. The empty prompt needs
        // no finished search and a zero-length query. For example, a query of one space with
        // hasSearched false shows neither the query row nor the empty prompt.
        if (autocomplete.hasError) {
            scope.item { AutocompleteErrorRow(onRetryClick, isAutocomplete) }
        } else if (autocomplete.isLoading) {
            scope.item { AutocompleteLoadingRow(autocomplete, isAutocomplete) }
        } else if (!autocomplete.hasSearched && query.isEmpty()) {
            scope.item { AutocompleteEmptyRow(onEmptyPromptClick, isAutocomplete) }
        }
        val list = EventSearchScreenState.SearchState.LIST
        // The results title appears only in LIST and is left out while autocomplete or WHERE is
        // shown.
        if (searchState == list) {
            scope.item { EventSearchResultsTitle() }
        }
        scope.item {
            EventSearchToolbar(
                searchState,
                viewState,
                onPageSelected,
                onDateFilterClick,
                onFiltersClick,
                onClearFiltersClick,
                listConfig,
            )
        }
        // In LIST the location prompt replaces the whole results section, so no event rows, footer
        // or paging row are added while it shows. Outside LIST none of these items are added.
        if (searchState == list && viewState.showsLocationPrompt) {
            scope.item { LocationPromptRow(onEnableLocationClick, onDismissLocationPrompt) }
        } else if (searchState == list) {
            // One grid item per item counted by the paging source; each row gets the paging items
            // and its index rather than a resolved element.
            scope.items(pagingItems.itemCount) { index ->
                EventResultRow(pagingItems, index, viewState, listConfig, onEventClick)
            }
            scope.item {
                EventListFooter(pagingItems, onFooterPrimaryClick, viewState, onFiltersClick, onFooterSecondaryClick)
            }
            // Footer row for the state of the next page
            when (pagingItems.loadState.append) {
                is LoadState.Error -> scope.item { PagingErrorRow(pagingItems) }
                // Only the append state is checked here, so refresh and prepend states add no row,
                // and NotLoading adds nothing.
                LoadState.Loading -> scope.item { PagingLoadingRow() }
                is LoadState.NotLoading -> Unit
            }
        }
    }
}

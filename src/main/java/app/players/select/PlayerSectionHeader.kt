/*
 * Draws the sticky header of the destination-0 player list: a search field and a filter bar
 * stacked above a divider, all bound to the shared SelectPlayersEventScreenState. Text edits go
 * straight to onSearchChange, and filter taps and clears go to the two filter callbacks. The
 * header holds no state of its own.
 */
package app.players.select

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.filters.FilterBar
import app.search.SearchTextField
import app.theme2.LocalThemeColors

class PlayerSectionHeader(
    private val contentPadding: Float,
    private val screenState: SelectPlayersEventScreenState,
    private val onSearchChange: (String) -> Unit,
    private val onFilterClick: () -> Unit,
    private val onClearSearch: () -> Unit
) {
    /**
     * The index is supplied by stickyHeader but is not used.
     */
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // An opaque theme background is needed because the header stays pinned over scrolling
        // rows, which would otherwise show through it.
        Column(
            modifier = Modifier
                .background(LocalThemeColors.current.backgroundColor(), RectangleShape)
                .padding(horizontal = contentPadding.dp, vertical = 0.dp),
        ) {
            Spacer(Modifier.height(8.dp))

            // onSearch is a remembered no-op, so the same lambda instance is reused across
            // recompositions. Search is driven only through onValueChange.
            SearchTextField(
                searchTextFieldState = screenState.searchTextFieldState,
                onSearch = remember { { _: String -> } },
                onValueChange = onSearchChange
            )

            FilterBar(
                filterRowState = screenState.filterRowState,
                onFilterClick = onFilterClick,
                onClearSearch = onClearSearch,
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 8.dp)
            )

            HorizontalDivider()
        }
    }
}

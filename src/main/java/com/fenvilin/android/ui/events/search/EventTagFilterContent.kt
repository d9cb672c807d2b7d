/*
 * Captures a tag filter item and a tag-selection callback so EventTagFilter can be emitted later
 * as a parameterless composable.
 */
package com.fenvilin.android.ui.events.search

import androidx.compose.runtime.Composable
import com.fenvilin.android.networking.events.search.EventSearchFilters.EventTag
import filters.TagFilterItem

class EventTagFilterContent(
    private val filterItem: TagFilterItem,
    private val onTagSelected: (EventTag) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = EventTagFilter(
        filterItem,
        onTagSelected,
    )
}

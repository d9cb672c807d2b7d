/*
 * Play-format selection handler that adds a TEAMS-only side call before passing every format on.
 */
package com.fenvilin.android.ui.events.search

import com.fenvilin.android.networking.events.search.EventSearchFilters.PlayFormat

class EventSearchPlayFormatFilterSelect(
    private val onTeamsSelected: () -> Unit,
    private val onSelected: (PlayFormat) -> Unit
) : (PlayFormat) -> Unit {
    override fun invoke(format: PlayFormat) {
        // For TEAMS, onTeamsSelected runs first, and onSelected then still receives TEAMS.
        if (format == PlayFormat.TEAMS) {
            onTeamsSelected()
        }
        onSelected(format)
    }
}

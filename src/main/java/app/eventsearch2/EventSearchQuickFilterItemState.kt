/*
 * Pairs a QuickFilter from EventSearchQuickFilterRowState with its selected flag.
 */
package app.eventsearch2

import app.eventsearch2.EventSearchQuickFilterRowState.QuickFilter

data class EventSearchQuickFilterItemState(
    val quickFilter: QuickFilter,
    val isSelected: Boolean
)

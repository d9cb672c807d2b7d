/*
 * Switches the active quick filter, rebuilds the screen state, reloads results and logs the choice
 * as a QuickFilterSelectedEvent.
 */
package com.fenvilin.android.screens.event.search

import analyticsevents.QuickFilterSelectedEvent
import analyticsevents.ValueAnalyticsProperty
import com.fenvilin.android.analytics.mixpanel.MixpanelManager
import app.eventsearch2.EventSearchQuickFilterRowState

internal class QuickFilterAction(
    private val receiver: EventSearchViewModel,
) : Function1<EventSearchQuickFilterRowState.QuickFilter, Unit> {
    override operator fun invoke(filter: EventSearchQuickFilterRowState.QuickFilter) {
        // Unlike the filter sheet actions, this writes straight to quickFilter and refreshes at
        // once, with no onFiltersEdited or apply step.
        receiver.quickFilter = filter
        receiver.updateState()
        receiver.refreshResults()
        (receiver.mixpanel as MixpanelManager).track(
            event = QuickFilterSelectedEvent,
            property = ValueAnalyticsProperty(filter.analyticsValue, name = "Quick Filter"),
        )
    }
}

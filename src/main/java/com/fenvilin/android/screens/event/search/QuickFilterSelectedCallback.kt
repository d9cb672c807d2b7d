/*
 * Applies a quick filter chip. Choosing MY_EVENTS while logged out only queues an account-required
 * sheet. Otherwise, MY_EVENTS and TRENDING first widen the search to everywhere. Every accepted
 * filter is then stored in quickFilter, the state is published, events are reloaded and the
 * filter's queryValue is sent to analytics.
 */
package com.fenvilin.android.screens.event.search

import app.analytics.ApplyEventQuickFilters
import app.analytics.ScoringField
import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.networking.events.search.EventSearchFilters
import app.eventsearch2.EventSearchQuickFilterRowState.QuickFilter
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState
import accountrequired.accountRequiredSheetState

internal class QuickFilterSelectedCallback(
    private val receiver: EventSearchViewModel,
) : (QuickFilter) -> Unit {

    override fun invoke(filter: QuickFilter) {
        with(receiver) {
            if (filter == QuickFilter.MY_EVENTS && !accountHandler.isLoggedIn()) {
                // The early return leaves quickFilter and both filter copies untouched, so the
                // sheet appears without changing the search.
                pendingSheet = accountRequiredSheetState(
                    contextWrapper.context,
                    AccountRequiredBottomSheetState.Type.GENERIC,
                    source = MixpanelEventSource.MY_EVENTS_FILTER,
                )
                publishState()
                return
            }
            if (filter == QuickFilter.MY_EVENTS || filter == QuickFilter.TRENDING) {
                // The applied filters lose their place, course and text target, but the edit copy
                // only has its distance reset to ANY. Other quick filters keep the current
                // location search.
                filters.courseId = null
                filters.placeId = null
                filters.searchQuery = null
                filters.distance = EventSearchFilters.Distance.ANY
                filterEdits.distance = EventSearchFilters.Distance.ANY
                whereText =
                    contextWrapper.context.getString(R.string.event_search_location_everywhere)
            }
            quickFilter = filter
            publishState()
            loadEvents()
            (mixpanelAnalytics as MixpanelAnalytics).track(
                ApplyEventQuickFilters,
                ScoringField(
                    data = filter.queryValue,
                    fieldName = "Quick Filter",
                ),
            )
        }
    }
}

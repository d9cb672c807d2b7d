/*
 * Runs a location search by calling applyFilters and refreshResults. It then logs a
 * LocationSearchEvent with the applied distance and the search type.
 */
package com.fenvilin.android.screens.event.search

import analyticsevents.AnalyticsProperty
import analyticsevents.FilterAnalyticsProperty
import analyticsevents.LocationSearchEvent
import analyticsevents.ValueAnalyticsProperty
import com.fenvilin.android.analytics.mixpanel.MixpanelManager

internal class LocationSearchAction(
    private val receiver: EventSearchViewModel,
) : Function0<Unit> {
    override operator fun invoke() {
        receiver.applyFilters()
        receiver.refreshResults()

        val filterState = receiver.appliedFilters
        (receiver.mixpanel as MixpanelManager).trackProperties(
            event = LocationSearchEvent,
            props = listOf<AnalyticsProperty>(
                FilterAnalyticsProperty(filterState.distance.analyticsValue, 19),
                ValueAnalyticsProperty(if (filterState.location == null) "Near Me" else "Location", name = "Location Search Type"),
            ),
        )
    }
}

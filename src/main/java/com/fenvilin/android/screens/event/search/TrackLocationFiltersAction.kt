/*
 * Applies the location sheet edits, reloads events and reports two fields under
 * ApplyEventLocationFilters: the applied distance name and the location search type.
 */
package com.fenvilin.android.screens.event.search

import app.analytics.ApplyEventLocationFilters
import app.analytics.CourseEventField
import app.analytics.EventDetailField
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics

internal class TrackLocationFiltersAction(private val receiver: EventSearchViewModel) : () -> Unit {
    override fun invoke() {
        with(receiver) {
            // The search type is read after applying: a non-null placeId logs Location, otherwise
            // Near Me is logged.
            applyEditedFilters()
            loadEvents()
            (mixpanelAnalytics as MixpanelAnalytics).trackFilters(
                trackable = ApplyEventLocationFilters,
                fields = listOf(
                    CourseEventField(
                        data = filters.distance.name,
                        fieldName = "Distance",
                    ),
                    EventDetailField(
                        data = if (filters.placeId != null) "Location" else "Near Me",
                        fieldName = "Location Search Type",
                    ),
                ),
            )
        }
    }
}

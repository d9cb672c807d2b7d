/*
 * Handles applying the filter sheet. It calls applyFilters and then refreshResults on the view
 * model, reads appliedFilters, and reports the values to analytics as a FiltersAppliedEvent.
 */
package com.fenvilin.android.screens.event.search

import analyticsevents.AnalyticsProperty
import analyticsevents.FilterAnalyticsProperty
import analyticsevents.FiltersAppliedEvent
import analyticsevents.ValueAnalyticsProperty
import com.fenvilin.android.analytics.mixpanel.MixpanelManager

internal class FiltersAppliedAction(
    private val receiver: EventSearchViewModel,
) : Function0<Unit> {
    override operator fun invoke() {
        receiver.applyFilters()
        receiver.refreshResults()

        // This is read after applyFilters, so the tracked values reflect whatever that call set.
        val filterState = receiver.appliedFilters
        (receiver.mixpanel as MixpanelManager).trackProperties(
            event = FiltersAppliedEvent,
            props = mutableListOf<AnalyticsProperty>().apply {
                // Duration, registration, PDGA tournament and play format are always sent. Each
                // list filter below is added only when it is non-empty, so an event with no types,
                // tags, days or tiers carries exactly four properties.
                add(FilterAnalyticsProperty(filterState.duration.analyticsValue, name = "Duration"))
                add(ValueAnalyticsProperty(filterState.registration.analyticsValue, name = "Registration"))
                add(ValueAnalyticsProperty(filterState.pdgaTournament.analyticsValue, name = "PDGA Tournament"))
                add(ValueAnalyticsProperty(filterState.playFormat.analyticsValue, name = "Play Format"))
                if (!filterState.eventTypes.isEmpty()) {
                    // No name is passed here, so this property uses FilterAnalyticsProperty's
                    // default name.
                    add(FilterAnalyticsProperty(filterState.eventTypes.map { it.label }))
                }
                if (!filterState.eventTags.isEmpty()) {
                    add(FilterAnalyticsProperty(filterState.eventTags.map { it.label }, name = "Event Tag"))
                }
                if (!filterState.days.isEmpty()) {
                    add(
                        FilterAnalyticsProperty(
                            filterState.days.map { it.label },
                            name = "Days of the Week",
                        ),
                    )
                }
                if (!filterState.tiers.isEmpty()) {
                    // Each tier label gets a " Tier" suffix, so a tier labelled A is sent as "A
                    // Tier".
                    add(ValueAnalyticsProperty(filterState.tiers.map { "${it.label} Tier" }, name = "PDGA Tiers"))
                }
            },
        )
    }
}

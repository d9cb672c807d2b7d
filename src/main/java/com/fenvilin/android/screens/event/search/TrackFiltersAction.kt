/*
 * Applies the filter sheet edits, reloads events and reports the applied filters to analytics.
 * Four single-value fields are always sent under ApplyEventFilters. The list fields for event
 * types, tags, days and tiers are appended only when their set is non-empty, so an empty selection
 * is left out of the event rather than sent as an empty list.
 */
package com.fenvilin.android.screens.event.search

import app.analytics.ApplyEventFilters
import app.analytics.CourseEventField
import app.analytics.EventDetailField
import app.analytics.NotificationField
import app.analytics.ScoringField
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics

internal class TrackFiltersAction(private val receiver: EventSearchViewModel) : () -> Unit {
    override fun invoke() {
        with(receiver) {
            // applyEditedFilters must run first because every field below reads filters, so it is
            // the applied values that get logged, not the pending edits.
            applyEditedFilters()
            loadEvents()
            (mixpanelAnalytics as MixpanelAnalytics).trackFilters(
                trackable = ApplyEventFilters,
                fields = arrayListOf(
                    EventDetailField(
                        data = filters.duration.name,
                        fieldName = "Duration",
                    ),
                    ScoringField(
                        data = filters.registration.name,
                        fieldName = "Registration",
                    ),
                    NotificationField(
                        data = filters.pdgaTournamet.name,
                        fieldName = "PDGA Tournament",
                    ),
                    NotificationField(
                        data = filters.playFormat.name,
                        fieldName = "Play Format",
                    ),
                ).apply {
                    // The sets are read from the applied filters after applyEditedFilters, and the
                    // list is built with arrayListOf so apply can append to it.
                    val eventTypes = filters.eventTypes
                    val eventTags = filters.eventTags
                    val daysOfWeek = filters.daysOfWeek
                    val tiers = filters.tiers

                    // Event types and tags are logged by enum name; for example, a set of two
                    // types adds one field holding their two names.
                    if (eventTypes.isNotEmpty()) {
                        add(
                            EventDetailField(
                                data = eventTypes.map { it.name },
                                fieldName = "Event Type",
                            ),
                        )
                    }
                    if (eventTags.isNotEmpty()) {
                        add(
                            EventDetailField(
                                data = eventTags.map { it.name },
                                fieldName = "Event Tag",
                            ),
                        )
                    }
                    // Days are stored as their names already, so they are logged as they are.
                    if (daysOfWeek.isNotEmpty()) {
                        add(
                            CourseEventField(
                                data = daysOfWeek.toList(),
                                fieldName = "Days of the Week",
                            ),
                        )
                    }
                    // Tiers are stored as queryValue strings, so each value X is logged as "X
                    // Tier"; for example, two selected tiers add one field with two entries.
                    if (tiers.isNotEmpty()) {
                        add(
                            NotificationField(
                                data = tiers.map { "$it Tier" },
                                fieldName = "PDGA Tiers",
                            ),
                        )
                    }
                },
            )
        }
    }
}

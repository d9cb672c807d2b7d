package com.fenvilin.android.screens.event.search

import app.analytics.ApplyEventFilters
import app.analytics.CourseEventField
import app.analytics.EventDetailField
import app.analytics.NotificationField
import app.analytics.ScoringField
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics

/**
 * Applies the edited filters, reloads, then logs the applied filter set to analytics.
 */
private class TrackFiltersAction(private val receiver: EventSearchViewModel) : () -> Unit {
    override fun invoke() {
        with(receiver) {
            // Runs first so the tracking below reads the just-applied values from filters, not
            // stale ones.
            applyEditedFilters()
            loadEvents()
            (mixpanelAnalytics as MixpanelAnalytics).trackFilters(
                trackable = ApplyEventFilters,
                fields = arrayListOf(
                    EventDetailField(
                        value = filters.duration.label,
                        type = "Duration",
                    ),
                    ScoringField(
                        value = filters.registration.label,
                        type = "Registration",
                    ),
                    NotificationField(
                        value = filters.pdgaTournament.label,
                        type = "PDGA Tournament",
                    ),
                    NotificationField(
                        value = filters.playFormat.label,
                        type = "Play Format",
                    ),
                ).apply {
                    val eventTypes = filters.eventTypes
                    val eventTags = filters.eventTags
                    val daysOfWeek = filters.daysOfWeek
                    val tiers = filters.tiers

                    // List filters are added only when non-empty, so an unset filter sends no
                    // field at all rather than an empty list.
                    if (eventTypes.isNotEmpty()) {
                        add(
                            EventDetailField(
                                value = eventTypes.map { it.label },
                                type = "Event Type",
                            ),
                        )
                    }
                    if (eventTags.isNotEmpty()) {
                        add(
                            EventDetailField(
                                value = eventTags.map { it.label },
                                type = "Event Tag",
                            ),
                        )
                    }
                    // Days are logged by shortLabel, unlike the other lists, which use label.
                    if (daysOfWeek.isNotEmpty()) {
                        add(
                            CourseEventField(
                                value = daysOfWeek.map { it.shortLabel },
                                type = "Days of the Week",
                            ),
                        )
                    }
                    // Each tier gets a suffix, e.g. a tier labelled "A" is sent as "A Tier".
                    if (tiers.isNotEmpty()) {
                        add(
                            NotificationField(
                                value = tiers.map { "${it.label} Tier" },
                                type = "PDGA Tiers",
                            ),
                        )
                    }
                },
            )
        }
    }
}

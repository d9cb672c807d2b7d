package tracking

import app.analytics.AnalyticsTracker

/** Tracks the event on the given tracker, for callers that name the tracker as an argument. */
fun trackEvent(tracker: AnalyticsTracker, event: Any, vararg properties: Any?) = tracker.trackEvent(event, *properties)

fun trackEventWithoutProperties(tracker: AnalyticsTracker, event: Any) = tracker.trackEventWithoutProperties(event)

fun track(tracker: AnalyticsTracker, event: Any, vararg properties: Any?) = tracker.track(event, *properties)

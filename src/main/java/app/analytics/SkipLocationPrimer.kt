package app.analytics

import app.course.map2.RouteKey

/** Tracked when the first-time onboarding's location step is answered without the permission. */
object SkipLocationPrimer : RouteKey("Skip Location Primer")

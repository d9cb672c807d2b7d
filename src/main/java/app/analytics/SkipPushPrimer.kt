package app.analytics

import app.course.map2.RouteKey

/** Tracked when the first-time onboarding's notification step is answered without the permission. */
object SkipPushPrimer : RouteKey("Skip Push Primer")

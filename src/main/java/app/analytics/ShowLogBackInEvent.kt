package app.analytics

import app.course.map2.RouteKey

/** Tracked when the log-back-in sheet is offered to a player whose account session ended. */
object ShowLogBackInEvent : RouteKey("Show Log Back In")

/*
 * Single RouteKey object naming the tracked event "Toggle Map My Rounds".
 */
package app.analytics

import app.course.map2.RouteKey

object ToggleMapMyRounds : RouteKey("Toggle Map My Rounds")

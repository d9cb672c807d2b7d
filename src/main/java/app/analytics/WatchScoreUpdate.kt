/*
 * Single RouteKey object naming the tracked event "Watch Score Update".
 */
package app.analytics

import app.course.map2.RouteKey

object WatchScoreUpdate : RouteKey("Watch Score Update")

/*
 * Single RouteKey object naming the tracked event "Show Map My Round Sheet".
 */
package app.analytics

import app.course.map2.RouteKey

object ShowMapMyRoundSheet : RouteKey("Show Map My Round Sheet")

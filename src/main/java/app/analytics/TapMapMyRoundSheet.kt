/*
 * Single RouteKey object naming the tracked event "Tap Map My Round Sheet".
 */
package app.analytics

import app.course.map2.RouteKey

object TapMapMyRoundSheet : RouteKey("Tap Map My Round Sheet")

/*
 * Single RouteKey object naming the tracked event "Dismiss Map My Round Sheet".
 */
package app.analytics

import app.course.map2.RouteKey

object DismissMapMyRoundSheet : RouteKey("Dismiss Map My Round Sheet")

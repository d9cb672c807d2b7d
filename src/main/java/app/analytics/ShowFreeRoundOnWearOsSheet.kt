/*
 * Single RouteKey object naming the tracked event "Show Free Round On Wear OS Sheet".
 */
package app.analytics

import app.course.map2.RouteKey

object ShowFreeRoundOnWearOsSheet : RouteKey("Show Free Round On Wear OS Sheet")

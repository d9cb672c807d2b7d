/*
 * Single RouteKey object naming the tracked event "Show Round Activity Sheet".
 */
package app.analytics

import app.course.map2.RouteKey

object ShowRoundActivitySheet : RouteKey("Show Round Activity Sheet")

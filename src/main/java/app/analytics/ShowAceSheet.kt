/*
 * Single RouteKey object naming the tracked event "Show Ace Sheet".
 */
package app.analytics

import app.course.map2.RouteKey

object ShowAceSheet : RouteKey("Show Ace Sheet")

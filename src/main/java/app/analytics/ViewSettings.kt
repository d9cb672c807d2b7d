/*
 * Single RouteKey object naming the tracked event "View Settings".
 */
package app.analytics

import app.course.map2.RouteKey

object ViewSettings : RouteKey("View Settings")

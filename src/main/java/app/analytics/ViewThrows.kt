/*
 * Single RouteKey object naming the tracked event "View Throws".
 */
package app.analytics

import app.course.map2.RouteKey

object ViewThrows : RouteKey("View Throws")

/*
 * Single RouteKey object naming the tracked event "View Rules".
 */
package app.analytics

import app.course.map2.RouteKey

object ViewRules : RouteKey("View Rules")

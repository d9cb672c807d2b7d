/*
 * Single RouteKey object naming the tracked event "View Help".
 */
package app.analytics

import app.course.map2.RouteKey

object ViewHelp : RouteKey("View Help")

/*
 * Single RouteKey object naming the tracked event "View Discs".
 */
package app.analytics

import app.course.map2.RouteKey

object ViewDiscs : RouteKey("View Discs")

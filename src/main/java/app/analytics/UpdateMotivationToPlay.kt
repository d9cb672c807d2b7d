/*
 * Single RouteKey object naming the tracked event "Update Motivation To Play".
 */
package app.analytics

import app.course.map2.RouteKey

object UpdateMotivationToPlay : RouteKey("Update Motivation To Play")

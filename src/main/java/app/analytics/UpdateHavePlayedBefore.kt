/*
 * Single RouteKey object naming the tracked event "Update Have Played Before".
 */
package app.analytics

import app.course.map2.RouteKey

object UpdateHavePlayedBefore : RouteKey("Update Have Played Before")

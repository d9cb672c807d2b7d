/*
 * Single RouteKey object naming the tracked event "Share Profile".
 */
package app.analytics

import app.course.map2.RouteKey

object ShareProfile : RouteKey("Share Profile")

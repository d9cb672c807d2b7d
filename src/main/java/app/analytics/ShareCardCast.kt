/*
 * Single RouteKey object naming the tracked event "Share CardCast".
 */
package app.analytics

import app.course.map2.RouteKey

object ShareCardCast : RouteKey("Share CardCast")

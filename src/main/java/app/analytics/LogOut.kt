/*
 * Single RouteKey object naming the tracked event "Log Out".
 */
package app.analytics

import app.course.map2.RouteKey

object LogOut : RouteKey("Log Out")

/*
 * Single RouteKey object naming the tracked event "Profile Saved".
 */
package app.analytics

import app.course.map2.RouteKey

object ProfileSaved : RouteKey("Profile Saved")

/*
 * Single RouteKey object naming the tracked event "Apply Event Location Filters".
 */
package app.analytics

import app.course.map2.RouteKey

object ApplyEventLocationFilters : RouteKey("Apply Event Location Filters")

/*
 * Single RouteKey object naming the tracked event "Apply Event Filters".
 */
package app.analytics

import app.course.map2.RouteKey

object ApplyEventFilters : RouteKey("Apply Event Filters")

/*
 * Single RouteKey object naming the tracked event "Apply Event Quick Filters".
 */
package app.analytics

import app.course.map2.RouteKey

object ApplyEventQuickFilters : RouteKey("Apply Event Quick Filters")

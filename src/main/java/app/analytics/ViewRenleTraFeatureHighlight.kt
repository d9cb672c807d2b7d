/*
 * Single RouteKey object naming the tracked event "View RenleTra Feature Highlight".
 */
package app.analytics

import app.course.map2.RouteKey

object ViewRenleTraFeatureHighlight : RouteKey("View RenleTra Feature Highlight")

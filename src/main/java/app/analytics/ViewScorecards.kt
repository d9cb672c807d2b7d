/*
 * Single RouteKey object naming the tracked event "View Scorecards".
 */
package app.analytics

import app.course.map2.RouteKey

object ViewScorecards : RouteKey("View Scorecards")

/*
 * Single RouteKey object naming the tracked event "Finish Scorecard".
 */
package app.analytics

import app.course.map2.RouteKey

object FinishScorecard : RouteKey("Finish Scorecard")

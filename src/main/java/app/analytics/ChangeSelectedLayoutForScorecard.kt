/*
 * Single RouteKey object naming the tracked event "Change Selected Layout For Scorecard".
 */
package app.analytics

import app.course.map2.RouteKey

object ChangeSelectedLayoutForScorecard : RouteKey("Change Selected Layout For Scorecard")

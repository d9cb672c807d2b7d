/*
 * Single RouteKey object naming the tracked event "Show Scoring Streak Sheet".
 */
package app.analytics

import app.course.map2.RouteKey

object ShowScoringStreakSheet : RouteKey("Show Scoring Streak Sheet")

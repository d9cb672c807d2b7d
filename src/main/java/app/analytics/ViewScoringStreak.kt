/*
 * Single RouteKey object naming the tracked event "View Scoring Streak".
 */
package app.analytics

import app.course.map2.RouteKey

object ViewScoringStreak : RouteKey("View Scoring Streak")

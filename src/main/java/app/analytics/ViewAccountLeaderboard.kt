/*
 * Single RouteKey object naming the tracked event "View Account Leaderboard".
 */
package app.analytics

import app.course.map2.RouteKey

object ViewAccountLeaderboard : RouteKey("View Account Leaderboard")

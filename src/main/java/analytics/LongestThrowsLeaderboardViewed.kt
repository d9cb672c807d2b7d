/*
 * Analytics event key named for viewing the longest-throws leaderboard.
 */
package analytics

import app.course.map2.RouteKey

object LongestThrowsLeaderboardViewed : RouteKey("Longest Throws Leaderboard Viewed")

package com.fenvilin.android.screens.scorecard.recap

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

/**
 * Where the recap screen navigates to: the event's leaderboard, the layout's leaderboard, or one
 * of the account destinations (scorecard.recap.AccountDestination).
 */
abstract class NavigationEvent

data class EventLeaderboardNavigation(val analyticsSource: MixpanelEventSource, val leaderboardUrl: String?) : NavigationEvent()

data class LeaderboardNavigation(val courseId: Int, val layoutId: Int, val analyticsSource: MixpanelEventSource) : NavigationEvent()

/** Leaves the recap: the round it showed is gone from the device. */
object CloseRecap : NavigationEvent()

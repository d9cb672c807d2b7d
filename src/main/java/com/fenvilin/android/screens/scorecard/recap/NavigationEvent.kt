package com.fenvilin.android.screens.scorecard.recap

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

/** Where the recap screen navigates to: the event's leaderboard, or the layout's leaderboard. */
sealed class NavigationEvent

data class EventLeaderboardNavigation(val analyticsSource: MixpanelEventSource) : NavigationEvent()

data class LeaderboardNavigation(val layoutId: Int, val analyticsSource: MixpanelEventSource) : NavigationEvent()

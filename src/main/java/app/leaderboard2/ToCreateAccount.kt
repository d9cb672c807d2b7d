/*
 * Internal LeaderboardEvent subtype carrying only a MixpanelEventSource for analytics.
 */
package app.leaderboard2

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

internal data class ToCreateAccount(
    val analyticsSource: MixpanelEventSource
) : LeaderboardEvent()

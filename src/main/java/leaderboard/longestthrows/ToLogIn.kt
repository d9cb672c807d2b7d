/*
 * Leaderboard action that carries only an analytics event source, which also decides equality.
 */
package leaderboard.longestthrows

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

internal data class ToLogIn(val analyticsSource: MixpanelEventSource) : LeaderboardAction()

package app.players.screen

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

/**
 * Opens the profile for playerId. analyticsSource records which screen led there.
 */
data class ToViewProfile(val playerId: Int, val analyticsSource: MixpanelEventSource) : NavigationDestination()

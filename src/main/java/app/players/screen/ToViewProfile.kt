/*
 * Navigation destination for a player's profile, identified by playerId, with its analytics
 * source.
 */
package app.players.screen

import app.navigation.NavigationDestination
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

data class ToViewProfile(val playerId: Int, val analyticsSource: MixpanelEventSource) : NavigationDestination()

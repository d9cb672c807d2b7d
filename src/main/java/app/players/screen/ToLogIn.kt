/*
 * Navigation destination for logging in, carrying the analytics source to report.
 */
package app.players.screen

import app.navigation.NavigationDestination
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

data class ToLogIn(val analyticsSource: MixpanelEventSource) : NavigationDestination()

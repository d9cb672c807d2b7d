/*
 * Navigation destination for creating an account, carrying the analytics source to report.
 */
package app.players.screen

import app.navigation.NavigationDestination
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

data class ToCreateAccount(val analyticsSource: MixpanelEventSource) : NavigationDestination()

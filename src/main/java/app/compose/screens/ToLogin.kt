/*
 * Auth destination for login, carrying the Mixpanel event source that led there.
 */
package app.compose.screens

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

data class ToLogin(val mixpanelEventSource: MixpanelEventSource) : AuthDestination()

package ui.discs.navigation

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

/**
 * Navigation event that opens log-in, carrying the analytics source that triggered it.
 */
data class ToLogIn(val analyticsSource: MixpanelEventSource) : DiscsNavigationEvent()

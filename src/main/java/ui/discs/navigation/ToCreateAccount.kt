package ui.discs.navigation

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

/**
 * Navigation event that opens account creation, carrying the analytics source that triggered it.
 */
data class ToCreateAccount(val analyticsSource: MixpanelEventSource) : DiscsNavigationEvent()

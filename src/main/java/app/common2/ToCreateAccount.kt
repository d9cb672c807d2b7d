/*
 * Navigation event for account creation, carrying a Mixpanel analytics source.
 */
package app.common2

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

data class ToCreateAccount(val analyticsSource: MixpanelEventSource) : NavEvent()

/*
 * Navigation event for logging in, carrying a Mixpanel analytics source.
 */
package app.common2

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

data class ToLogIn(val analyticsSource: MixpanelEventSource) : NavEvent()

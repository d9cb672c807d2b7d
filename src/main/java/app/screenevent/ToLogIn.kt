/*
 * Screen event that carries the analytics source for opening log-in.
 */
package app.screenevent

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

data class ToLogIn(
    val analyticsSource: MixpanelEventSource,
) : ScreenEvent()

/*
 * Screen event that carries the analytics source for opening account creation.
 */
package app.screenevent

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

data class ToCreateAccount(
    val analyticsSource: MixpanelEventSource,
) : ScreenEvent()

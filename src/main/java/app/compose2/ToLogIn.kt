/*
 * Event carrying the analytics source that leads to logging in.
 */
package app.compose2

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

data class ToLogIn(val analyticsSource: MixpanelEventSource): StoreDetailsEvent()

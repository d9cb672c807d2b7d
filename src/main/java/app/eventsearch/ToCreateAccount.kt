/*
 * Action carrying an analytics source; data-class equality compares that source.
 */
package app.eventsearch

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

data class ToCreateAccount(val analyticsSource: MixpanelEventSource): EventSearchAction()

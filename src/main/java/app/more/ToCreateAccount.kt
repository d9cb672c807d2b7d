/*
 * A data-class MoreEvent whose only value is the analytics event source.
 */
package app.more

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

data class ToCreateAccount(val analyticsSource: MixpanelEventSource) : MoreEvent()

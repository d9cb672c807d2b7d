/*
 * Feed destination for account creation, carrying the analytics event source.
 */
package app.feed.list

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

data class ToCreateAccount(val analyticsSource: MixpanelEventSource) : FeedDestination()

/*
 * Feed destination for log-in, carrying the analytics event source.
 */
package app.feed.list

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

data class ToLogIn(val analyticsSource: MixpanelEventSource) : FeedDestination()

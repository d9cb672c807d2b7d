package addplayer

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

/** A signed-out user's tap on a row that needs an account, with the row's source. */
data class AddPlayerAnalyticsEvent(val source: MixpanelEventSource)

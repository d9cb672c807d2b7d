/*
 * Login destination holding a MixpanelEventSource, compared by value as a data class.
 */
package scorecard.recap

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

data class ToLogIn(
    val analyticsSource: MixpanelEventSource
) : AccountDestination()

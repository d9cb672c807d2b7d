/*
 * Account destination carrying a MixpanelEventSource; as a data class, instances with equal
 * sources are equal.
 */
package scorecard.recap

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

data class ToCreateAccount(
    val analyticsSource: MixpanelEventSource
) : AccountDestination()

/*
 * Navigation event that carries an analytics event source value.
 */
package app.eventdetails2

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

data class ToLogIn(
    val mixpanelEventSource: MixpanelEventSource,
) : NavigationEvent()

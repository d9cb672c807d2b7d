/*
 * Navigation action to log in with its analytics source; toString labels it ToLogIn.
 */
package app.scoring2

import app.navigation2.NavAction
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

data class NavigateToLogIn(val analyticsSource: MixpanelEventSource) : NavAction() {
    override fun toString(): String = "ToLogIn(analyticsSource=$analyticsSource)"
}

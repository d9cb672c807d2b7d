/*
 * Navigation action to account creation with its analytics source; toString labels it
 * ToCreateAccount.
 */
package app.scoring2

import app.navigation2.NavAction
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

data class NavigateToCreateAccount(val analyticsSource: MixpanelEventSource) : NavAction() {
    override fun toString(): String = "ToCreateAccount(analyticsSource=$analyticsSource)"
}

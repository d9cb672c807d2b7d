/*
 * A navigation action that requests the login flow; its equality, hash and text all depend on its
 * analytics source alone.
 */
package app.navigation3

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

class ToLogInAction(val analyticsSource: MixpanelEventSource) : NavAction() {
    /**
     * Requires the exact type, so an action of another type never equals this one even with the
     * same source.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToLogInAction) return false

        if (analyticsSource != other.analyticsSource) return false

        return true
    }

    override fun hashCode(): Int {
        return analyticsSource.hashCode()
    }

    override fun toString(): String {
        return "ToLogIn(analyticsSource=$analyticsSource)"
    }
}

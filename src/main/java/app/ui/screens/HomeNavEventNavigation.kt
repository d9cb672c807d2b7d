/*
 * Maps a home-screen NavEvent to navigation. Screens, activity routes and the account intro go
 * through the NavController, while an external link is handed to openUrlOrWebView together with
 * the Activity.
 */
package app.ui.screens

import android.app.Activity
import androidx.navigation.NavController
import app.common2.NavEvent
import app.common2.ToActivity
import app.common2.ToCreateAccount
import app.common2.ToExternalBrowser
import app.common2.ToLogIn
import app.common2.ToScreen
import app.stores.filters.openUrlOrWebView
import navhelpers.showIntroWithSource
import navhelpers.showIntroWithoutFlag

/** Carries out a navigation request of the home screen: a screen, an activity, the account intro, a web page. */
fun handleNavEvent(activity: Activity, navigator: NavController, action: Any?) {
    // The cast shadows the parameter and throws on null or on any type that is not a NavEvent.
    val action = action as NavEvent
    if (action is ToScreen) {
        navigator.navigate(action.screen)
    } else if (action is ToActivity) {
        // ToActivity's target is also navigated through the NavController, not started with the
        // Activity.
        navigator.navigate(action.activity)
    } else if (action is ToCreateAccount) {
        showIntroWithSource(navigator, action.analyticsSource)
    } else if (action is ToLogIn) {
        showIntroWithoutFlag(navigator, action.analyticsSource)
    } else if (action is ToExternalBrowser) {
        val url = action.url
        openUrlOrWebView(activity, navigator, url)
    } else {
        // Any NavEvent subtype without a branch above ends up here and throws.
        throw NoWhenBranchMatchedException()
    }
}

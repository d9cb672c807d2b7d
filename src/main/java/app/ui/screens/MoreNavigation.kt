/*
 * Maps a MoreEvent to its side effect. Labelled links open the in-app WebView route, plain links
 * go through openUrlOrWebView, and social items open their app through the Activity. The account
 * events open the intro with their analytics source.
 */
package app.ui.screens

import android.app.Activity
import androidx.navigation.NavController
import app.more.MoreEvent
import app.more.OpenUrlAction
import app.more.OpenUrlWithLabelAction
import app.more.ToCreateAccount
import app.more.ToLogIn
import app.stores.filters.openUrlOrWebView
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.more.MoreViewModel
import com.fenvilin.android.screens.more.SocialItem
import com.fenvilin.android.utils.ext.openExternalApp
import navhelpers.showIntroWithSource
import navhelpers.showIntroWithoutFlag

/** Carries out a link or account event of the More screen: a web page, a social app, the account intro. */
fun handleMoreEvent(activity: Activity, navigator: NavController, action: Any?) {
    // The cast throws on null or on any value that is not a MoreEvent.
    val action = action as MoreEvent
    if (action is OpenUrlWithLabelAction) {
        // A null label becomes an empty title for the WebView route.
        navigator.navigate(ComposeScreens.WebView(action.url, action.label ?: ""))
    } else if (action is SocialItem) {
        val page = action.social
        // Each Social value has its own branch; a new value needs one here.
        when (page) {
            // Each social branch passes openExternalApp a package name, an app link and a web
            // address.
            MoreViewModel.Social.Facebook -> activity.openExternalApp(
                "com.facebook.katana",
                "fb://page/100000000000001",
                "https://www.facebook.com/exampleapp"
            )

            MoreViewModel.Social.Instagram -> activity.openExternalApp(
                "com.instagram.android",
                "https://instagram.com/_u/exampleapp",
                "https://instagram.com/exampleapp"
            )
        }
    } else if (action is OpenUrlAction) {
        val url = action.url
        // An unlabelled link goes through openUrlOrWebView rather than straight to the WebView
        // route.
        openUrlOrWebView(activity, navigator, url)
    } else if (action is ToCreateAccount) {
        showIntroWithSource(navigator, action.analyticsSource)
    } else if (action is ToLogIn) {
        showIntroWithoutFlag(navigator, action.analyticsSource)
    } else {
        // Any MoreEvent subtype without a branch above throws here.
        throw NoWhenBranchMatchedException()
    }
}

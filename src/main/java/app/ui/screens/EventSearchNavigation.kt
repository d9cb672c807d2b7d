/*
 * Maps an EventSearchAction to a side effect. Opening the app's settings and opening web pages
 * need the Activity, while an event's details and the account intro go through the NavController.
 * Every action is taken through an unchecked cast, so callers must pass only EventSearchAction
 * values.
 */
package app.ui.screens

import android.app.Activity
import androidx.navigation.NavController
import app.eventsearch.EventSearchAction
import app.eventsearch.OpenAppSettingsEvent
import app.eventsearch.ToCreateAccount
import app.eventsearch.ToEventListing
import app.eventsearch.ToLogIn
import app.eventsearch.ToWebPage
import app.stores.filters.openUrlOrWebView
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.utils.ext.openAppSettings
import navhelpers.showIntroWithSource
import navhelpers.showIntroWithoutFlag

/** Carries out what the event search asks for: the app's settings, a web page, an event, the account intro. */
fun handleEventSearchAction(activity: Activity, navigator: NavController, action: Any?) {
    // The as-cast throws when action is null or of any other type.
    val action1 = action as EventSearchAction
    // OpenAppSettingsEvent is a single object, so it is matched by equality instead of an
    // is-check.
    if (action1 == OpenAppSettingsEvent) {
        openAppSettings(activity)
        return
    } else if (action1 is ToWebPage) {
        openUrlOrWebView(activity, navigator, action1.url)
    } else if (action1 is ToEventListing) {
        navigator.navigate(ComposeScreens.Event.Details(action1.eventListingId))
    } else if (action1 is ToCreateAccount) {
        showIntroWithSource(navigator, action1.analyticsSource)
    } else if (action1 is ToLogIn) {
        showIntroWithoutFlag(navigator, action1.analyticsSource)
    } else {
        // A new EventSearchAction subtype without a branch here ends up throwing.
        throw NoWhenBranchMatchedException()
    }
}

/*
 * Receives each More screen event as Any and acts on it with the captured activity and navigation
 * controller. The when tests its branches from top to bottom, matching object events by equality
 * and class events by type, so the first match wins. Resource ids for web page titles and the help
 * URL are resolved on the activity before navigating.
 */
package com.fenvilin.android.screens.more

import app.ui.screens.handleMoreEvent
import app.more.MoreEvent
import android.app.Activity
import androidx.navigation.NavController
import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeActivities
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.utils.ext.openExternalApp
import kotlin.jvm.internal.Lambda
import morestate.MoreScreenEvent

/**
 * Turns each event of the More screen into navigation or an external app launch; an event whose
 * screen this version has no route for falls to else and does nothing.
 */
internal class MoreScreenKtMoreScreen1(val `$activity`: Activity, val `$navController`: NavController) : Lambda<Unit>(1), Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        val navController = this.`$navController`;
        val activity = this.`$activity`;
        when (p1) {
            MoreScreenEvent.Settings -> navController.navigate(ComposeScreens.Settings);
            // Upgrade carries the More page as its analytics source.
            MoreScreenEvent.Upgrade -> navController.navigate(ComposeScreens.Upgrade(analyticsSource = MixpanelEventSource.MORE_PAGE));
            MoreScreenEvent.Profile -> navController.navigate(ComposeScreens.Profile.Main());
            // Login opens the Intro activity with three false flags and the same More page source.
            MoreScreenEvent.Login -> navController.navigate(ComposeActivities.Intro(false, false, false, MixpanelEventSource.MORE_PAGE));
            is MoreScreenEvent.OpenWebPage -> {
                // titleRes is a resource id, so it must be turned into text before it can serve as
                // the web view title.
                val title = activity.getString(p1.titleRes);
                navController.navigate(ComposeScreens.WebView(p1.url, title));
            }
            // Branches follow the ordinals of MoreViewModel.Social
            is OpenSocialEvent -> when (p1.social.ordinal) {
                // Each call passes a package name, an in-app link and a web link; an ordinal other
                // than 0 or 1 matches neither branch and does nothing.
                0 -> activity.openExternalApp( "com.facebook.katana", "fb://page/100000000000000",
                        "https://www.facebook.com/exampleapp");
                1 -> activity.openExternalApp( "com.instagram.android",
                        "https://instagram.com/_u/exampleapp", "https://instagram.com/exampleapp");
            }
            MoreScreenEvent.Notifications -> navController.navigate(ComposeScreens.Community.Notifications);
            MoreScreenEvent.About -> navController.navigate(ComposeScreens.About);
            MoreScreenEvent.HelpCenter -> {
                val url = activity.getString(R.string.url_help_fenvilin);
                val title = activity.getString(R.string.all_help);
                // Unlike the OpenWebPage branch, this call passes a third argument, true, to
                // WebView.
                navController.navigate(ComposeScreens.WebView(url, title, true));
            }
            MoreScreenEvent.Friends -> navController.navigate(ComposeScreens.Player.List());
            // A link row's page opens in the in-app web view.
            is MoreEvent -> handleMoreEvent(activity, navController, p1);
            else -> {
            }
        }
    }
}

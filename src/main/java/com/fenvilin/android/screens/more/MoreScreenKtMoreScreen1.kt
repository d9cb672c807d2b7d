package com.fenvilin.android.screens.more

import android.app.Activity
import androidx.navigation.d_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.AboutRoute
import com.fenvilin.android.navigation.AchievementsRoute
import com.fenvilin.android.navigation.DataPrivacyRoute
import com.fenvilin.android.navigation.FeedbackRoute
import com.fenvilin.android.navigation.FriendsRoute
import com.fenvilin.android.navigation.HelpRoute
import com.fenvilin.android.navigation.LoginRoute
import com.fenvilin.android.navigation.NotificationsRoute
import com.fenvilin.android.navigation.SettingsRoute
import com.fenvilin.android.navigation.SupportRoute
import com.fenvilin.android.navigation.WhatsNewRoute
import com.fenvilin.android.utils.ext.openExternalApp
import com.fenvilin.android.utils.navigateToAnnouncement
import com.fenvilin.android.utils.navigateToEvent
import kotlin.jvm.internal.Lambda
import links.openLink
import morestate.MoreScreenEvent
import routes.AccountUpgradeRoute
import routes.AppSettingsRoute
import routes.LeaguesRoute
import routes.ProfileRoute
import routes.ReferralRoute
import routes.WebViewRoute

/**
 * Turns each MoreScreenEvent into navigation or an external app launch; any event without a branch
 * falls to else and does nothing.
 */
internal class MoreScreenKtMoreScreen1(val `$activity`: Activity, val `$navController`: d_2) : Lambda<Unit>(1), Function1<MoreScreenEvent, Unit> {

    override fun invoke(p1: MoreScreenEvent) {
        val navController = this.`$navController`;
        val activity = this.`$activity`;
        when (p1) {
            MoreScreenEvent.Settings -> d_2.q(navController, SettingsRoute, null, 6);
            MoreScreenEvent.Upgrade -> d_2.q(navController, AccountUpgradeRoute(), null, 6);
            MoreScreenEvent.Profile -> d_2.q(navController, ProfileRoute(), null, 6);
            MoreScreenEvent.Login -> d_2.q(navController, LoginRoute, null, 6);
            MoreScreenEvent.Help -> d_2.q(navController, HelpRoute, null, 6);
            MoreScreenEvent.Feedback -> d_2.q(navController, FeedbackRoute, null, 6);
            MoreScreenEvent.Support -> d_2.q(navController, SupportRoute, null, 6);
            MoreScreenEvent.AppSettings -> d_2.q(navController, AppSettingsRoute(), null, 6);
            MoreScreenEvent.Privacy -> d_2.q(navController, DataPrivacyRoute, null, 6);
            is MoreScreenEvent.OpenWebPage -> {
                // The event carries a resource id, so the title is resolved here with the activity
                // before the route is built.
                val title = activity.getString(p1.titleRes);
                d_2.q(navController, WebViewRoute(p1.url, title), null, 6);
            }
            // Branches follow the ordinals of MoreViewModel.Social
            is OpenSocialEvent -> when (p1.social.ordinal) {
                // Ordinal 0 opens Facebook and 1 opens Instagram; reordering MoreViewModel.Social
                // swaps them, and any further entry is ignored.
                0 -> openExternalApp(activity, "com.facebook.katana", "fb://page/100000000000000",
                        "https://www.facebook.com/exampleapp");
                1 -> openExternalApp(activity, "com.instagram.android",
                        "https://instagram.com/_u/exampleapp", "https://instagram.com/exampleapp");
            }
            MoreScreenEvent.Notifications -> d_2.q(navController, NotificationsRoute, null, 6);
            MoreScreenEvent.About -> d_2.q(navController, AboutRoute, null, 6);
            MoreScreenEvent.HelpCenter -> {
                // Url and title both come from string resources; unlike OpenWebPage, this route
                // gets a third argument of true.
                val url = activity.getString(R.string.url_help_fenvilin);
                val title = activity.getString(R.string.all_help);
                d_2.q(navController, WebViewRoute(url, title, true), null, 6);
            }
            // Referral and Leagues routes are both tagged with MORE_PAGE as their analytics
            // source.
            MoreScreenEvent.Referral -> d_2.q(navController, ReferralRoute(MixpanelEventSource.MORE_PAGE), null, 6);
            MoreScreenEvent.Friends -> d_2.q(navController, FriendsRoute, null, 6);
            MoreScreenEvent.WhatsNew -> d_2.q(navController, WhatsNewRoute, null, 6);
            is MoreScreenEvent.OpenLink -> openLink(activity, navController, p1.link);
            MoreScreenEvent.Leagues -> d_2.q(navController, LeaguesRoute(MixpanelEventSource.MORE_PAGE), null, 6);
            is MoreScreenEvent.Announcement -> navigateToAnnouncement(navController, p1.source);
            is MoreScreenEvent.EventsPage -> navigateToEvent(navController, p1.source);
            MoreScreenEvent.Achievements -> d_2.q(navController, AchievementsRoute, null, 6);
            else -> {
            }
        }
    }
}

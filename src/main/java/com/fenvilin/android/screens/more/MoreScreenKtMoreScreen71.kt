package com.fenvilin.android.screens.more

import analyticsevents.AddCourseClicked
import analyticsevents.AddStoreClicked
import analyticsevents.CommunityClicked
import analyticsevents.HelpClicked
import analyticsevents.PlacesClicked
import analyticsevents.ShopClicked
import analyticsext.AnalyticsExtensions
import b2.O_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import kotlin.jvm.internal.FunctionReferenceImpl
import morestate.MoreScreenEvent

internal class MoreScreenKtMoreScreen71(arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<MoreScreenState.MoreListRowType, Unit> {

    /**
     * Dispatches by ordinal, so reordering or inserting MoreListRowType entries remaps every row
     * after that point; unknown ordinals do nothing.
     */
    fun handleRowSelected(p0: MoreScreenState.MoreListRowType) {
        val receiver = this.receiver as MoreViewModel;
        val ordinal = p0.ordinal;
        val accountHandler = receiver.accountHandler;
        // The analytics casts below throw ClassCastException unless analytics is a
        // MixpanelAnalytics.
        val analytics = receiver.analytics;
        // Branches follow the MoreListRowType ordinals
        when (ordinal) {
            0 -> {
                kotlinx.coroutines.a_2.m(O_2.g(receiver), null, null, `MoreViewModel$onItemSelected$1`(receiver, null), 3);
            }
            1 -> receiver.sendEvent(MoreScreenEvent.Settings);
            2 -> receiver.sendEvent(MoreScreenEvent.Upgrade);
            3 -> receiver.sendEvent(MoreScreenEvent.Feedback);
            4 -> receiver.sendEvent(MoreScreenEvent.Support);
            5 -> receiver.sendEvent(MoreScreenEvent.Profile);
            6 -> receiver.sendEvent(MoreScreenEvent.Login);
            7 -> receiver.sendEvent(MoreScreenEvent.Help);
            8 -> {
                // The click is tracked before the login check, so taps while logged out are
                // counted too; those get promptLogin instead of the add-course flow.
                AnalyticsExtensions.track(analytics as MixpanelAnalytics, AddCourseClicked);
                if (accountHandler.isLoggedIn()) {
                    kotlinx.coroutines.a_2.m(O_2.g(receiver), null, null, `MoreViewModel$onAddCourseSelected$1`(receiver, null), 3);
                } else {
                    receiver.promptLogin();
                }
            }
            9 -> {
                AnalyticsExtensions.track(analytics as MixpanelAnalytics, AddStoreClicked);
                // Same login gate as adding a course, with the branches written the other way
                // round.
                if (!accountHandler.isLoggedIn()) {
                    receiver.promptLogin();
                } else {
                    kotlinx.coroutines.a_2.m(O_2.g(receiver), null, null, `MoreViewModel$onAddStoreSelected$1`(receiver, null), 3);
                }
            }
            10 -> receiver.sendEvent(MoreScreenEvent.Notifications);
            11 -> {
                // The help center row tracks HelpClicked, while the plain Help row at ordinal 7
                // tracks nothing.
                AnalyticsExtensions.track(analytics as MixpanelAnalytics, HelpClicked);
                receiver.sendEvent(MoreScreenEvent.HelpCenter);
            }
            12 -> {
                // The rating address comes from a string resource and is opened through openUrl,
                // not through an event.
                val string = receiver.resourceProvider.context.getString(R.string.rating_url);
                receiver.openUrl(string);
            }
            13 -> {
                kotlinx.coroutines.a_2.m(O_2.g(receiver), null, null, `MoreViewModel$onItemSelected$2`(receiver, null), 3);
            }
            14 -> receiver.sendEvent(MoreScreenEvent.Friends);
            15 -> receiver.sendEvent(MoreScreenEvent.AppSettings);
            16 -> receiver.sendEvent(MoreScreenEvent.Privacy);
            17 -> {
                AnalyticsExtensions.track(analytics as MixpanelAnalytics, ShopClicked);
                kotlinx.coroutines.a_2.m(O_2.g(receiver), null, null, `MoreViewModel$onItemSelected$3`(receiver, null), 3);
            }
            18 -> {
                AnalyticsExtensions.track(analytics as MixpanelAnalytics, CommunityClicked);
                kotlinx.coroutines.a_2.m(O_2.g(receiver), null, null, `MoreViewModel$onItemSelected$4`(receiver, null), 3);
            }
            19 -> {
                kotlinx.coroutines.a_2.m(O_2.g(receiver), null, null, `MoreViewModel$onItemSelected$6`(receiver, null), 3);
            }
            20 -> {
                kotlinx.coroutines.a_2.m(O_2.g(receiver), null, null, `MoreViewModel$onItemSelected$5`(receiver, null), 3);
            }
            21 -> {
                AnalyticsExtensions.track(analytics as MixpanelAnalytics, PlacesClicked);
                kotlinx.coroutines.a_2.m(O_2.g(receiver), null, null, `MoreViewModel$onPlacesSelected$1`(receiver, null), 3);
            }
            22 -> receiver.sendEvent(MoreScreenEvent.Achievements);
            23 -> {
                // Referral goes onto events directly rather than through sendEvent.
                val event = MoreScreenEvent.Referral;
                receiver.events.C(event);
            }
            24 -> {
                // Applying a promo needs a signed-in account, and no analytics event is tracked
                // for this row.
                if (!accountHandler.isLoggedIn()) {
                    receiver.promptLogin();
                } else {
                    kotlinx.coroutines.a_2.m(O_2.g(receiver), null, null, `MoreViewModel$onApplyPromoSelected$1`(receiver, null), 3);
                }
            }
            25 -> receiver.sendEvent(MoreScreenEvent.About);
            26 -> receiver.sendEvent(MoreScreenEvent.WhatsNew);
            27 -> receiver.sendEvent(MoreScreenEvent.Leagues);
            else -> {
            }
        }
    }

    override fun invoke(p0: MoreScreenState.MoreListRowType) {
        handleRowSelected(p0);
    }
}

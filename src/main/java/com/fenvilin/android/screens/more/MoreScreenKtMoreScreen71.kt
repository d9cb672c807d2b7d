/*
 * Maps a tapped row type to a view model action by its ordinal. Most rows send a screen event;
 * some log an analytics event first; some start suspend work in viewModelScope and return at once.
 * Ordinals 8, 9 and 24 need a logged-in account and call promptLogin otherwise. Example: ordinal 8
 * logs AddCourseClicked, then launches onAddCourseSelected if logged in.
 */
package com.fenvilin.android.screens.more

import analyticsevents.AddCourseClicked
import analyticsevents.AddStoreClicked
import analyticsevents.CommunityClicked
import analyticsevents.HelpClicked
import analyticsevents.PlacesClicked
import analyticsevents.ShopClicked
import androidx.lifecycle.viewModelScope
import com.fenvilin.android.R
import kotlinx.coroutines.launch
import morestate.MoreScreenEvent

/** The view model's onItemSelected, bound to [receiver]: what a tapped More row does. */
internal class MoreScreenKtMoreScreen71(val receiver: Any?) : Function1<MoreScreenState.MoreListRowType, Unit> {

    fun handleRowSelected(p0: MoreScreenState.MoreListRowType) {
        // The cast runs on each call, so a receiver that is not a MoreViewModel throws
        // ClassCastException here.
        val receiver = this.receiver as MoreViewModel;
        // Inserting or reordering MoreListRowType entries shifts these numbers, so each branch
        // must be changed along with them; an ordinal above 27 reaches else and does nothing.
        val ordinal = p0.ordinal;
        val accountHandler = receiver.accountHandler;
        val analytics = receiver.analyticsTracker;
        // Branches follow the MoreListRowType ordinals
        when (ordinal) {
            0 -> {
                // Launched work runs later; this branch returns before onItemSelected1 finishes.
                receiver.viewModelScope.launch { receiver.onItemSelected1() };
            }
            1 -> receiver.sendEvent(MoreScreenEvent.Settings);
            2 -> receiver.sendEvent(MoreScreenEvent.Upgrade);
            3 -> receiver.sendEvent(MoreScreenEvent.Feedback);
            4 -> receiver.sendEvent(MoreScreenEvent.Support);
            5 -> receiver.sendEvent(MoreScreenEvent.Profile);
            6 -> receiver.sendEvent(MoreScreenEvent.Login);
            7 -> receiver.sendEvent(MoreScreenEvent.Help);
            8 -> {
                // The click is tracked before the login check, so taps by logged-out users are
                // counted too.
                analytics.trackEventWithoutProperties(AddCourseClicked);
                if (accountHandler.isLoggedIn()) {
                    receiver.viewModelScope.launch { receiver.onAddCourseSelected() };
                } else {
                    receiver.promptLogin();
                }
            }
            9 -> {
                analytics.trackEventWithoutProperties(AddStoreClicked);
                // Same checks as the add course row with the test negated: promptLogin when logged
                // out, otherwise onAddStoreSelected.
                if (!accountHandler.isLoggedIn()) {
                    receiver.promptLogin();
                } else {
                    receiver.viewModelScope.launch { receiver.onAddStoreSelected() };
                }
            }
            10 -> receiver.sendEvent(MoreScreenEvent.Notifications);
            11 -> {
                analytics.trackEventWithoutProperties(HelpClicked);
                receiver.sendEvent(MoreScreenEvent.HelpCenter);
            }
            12 -> {
                // The rating link is read from the rating_url string through
                // resourceStringProvider's context and opened with openUrl.
                val string = receiver.resourceStringProvider.context.getString(R.string.rating_url);
                receiver.openUrl(string);
            }
            13 -> {
                receiver.viewModelScope.launch { receiver.onItemSelected2() };
            }
            14 -> receiver.sendEvent(MoreScreenEvent.Friends);
            15 -> receiver.sendEvent(MoreScreenEvent.AppSettings);
            16 -> receiver.sendEvent(MoreScreenEvent.Privacy);
            17 -> {
                analytics.trackEventWithoutProperties(ShopClicked);
                receiver.viewModelScope.launch { receiver.onItemSelected3() };
            }
            18 -> {
                analytics.trackEventWithoutProperties(CommunityClicked);
                receiver.viewModelScope.launch { receiver.onItemSelected4() };
            }
            19 -> {
                receiver.viewModelScope.launch { receiver.onItemSelected6() };
            }
            20 -> {
                receiver.viewModelScope.launch { receiver.onItemSelected5() };
            }
            21 -> {
                analytics.trackEventWithoutProperties(PlacesClicked);
                receiver.viewModelScope.launch { receiver.onPlacesSelected() };
            }
            22 -> receiver.sendEvent(MoreScreenEvent.Achievements);
            23 -> {
                val event = MoreScreenEvent.Referral;
                // Referral goes straight to events.send instead of sendEvent.
                receiver.events.send(event);
            }
            24 -> {
                // Promo codes share the login gate but log no analytics event.
                if (!accountHandler.isLoggedIn()) {
                    receiver.promptLogin();
                } else {
                    receiver.viewModelScope.launch { receiver.onApplyPromoSelected() };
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
        // invoke only forwards, so callers that hold this as a Function1 reach the same branches.
        handleRowSelected(p0);
    }
}

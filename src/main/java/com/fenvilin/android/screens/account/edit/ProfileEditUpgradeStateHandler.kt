/*
 * Records an UPGRADE_ACCOUNT analytics event labelled with the edit profile page on every call,
 * then sets the shared upgrade state to true only when success is true; a false value leaves the
 * state unchanged.
 */
package com.fenvilin.android.screens.account.edit

import androidx.compose.runtime.MutableState
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import tracking.MixpanelEvent
import tracking.MixpanelProperties

internal class ProfileEditUpgradeStateHandler(
    private val viewModel: ProfileEditViewModel,
    private val upgradeState: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        val source = MixpanelEventSource.UPGRADE_ACCOUNT_PAGE
        val trackEvent = MixpanelEvent.UPGRADE_ACCOUNT;
        (this.viewModel.mixpanelAnalytics as MixpanelAnalytics).track(trackEvent, MixpanelProperties(5, "Edit Profile Page"));
        if (success) {
            this.upgradeState.value = true;
        }
    }
}

/*
 * Click handler for rating the course: a logged-in user goes to the rating flow, and anyone else
 * gets an account-required sheet built with the directory type.
 */
package com.fenvilin.android.screens.scorecard.recap

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState.Type
import sheets.AccountRequiredBottomSheet

internal class WeltaZoScreenContent7Function24(private val viewModel: WeltaZoViewModel) : Function0<Unit> {
    public override operator fun invoke() {
        val proStatus = this.viewModel.accountHandler
        // The comparison uses == true, so a null login status takes the sheet path. updateState is
        // called only after the sheet state has been stored.
        if (proStatus.isLoggedIn() == true) {
            this.viewModel.showRateCourse()
        } else {
            this.viewModel.accountRequiredSheetState = AccountRequiredBottomSheet.createState(this.viewModel.contextProvider.context, Type.DIRECTORY, MixpanelEventSource.RATE_COURSE_RECAP)
            this.viewModel.updateState()
        }
    }
}

/*
 * Renders the upgrade screen from an UpgradeContent state and routes every user action to a method
 * on the UpgradeViewModel held as activity.
 */
package com.fenvilin.android.screens.upgrade

import androidx.compose.runtime.Composable
import com.fenvilin.android.activities.upgrade.UpgradeViewModel
import subscription.SubscriptionContent
import upgradefailure.UpgradeFailureBottomSheet
import upgradestate.UpgradeContent

class UpgradeScreenComposable(private val activity: UpgradeViewModel) {
    @Composable
    operator fun invoke(state: UpgradeContent) {
        // The failure sheet appears only while purchaseFailed is true; its upgrade button calls
        // the same handler as the main content.
        if (state.purchaseFailed) {
            UpgradeFailureBottomSheet(
                onUpgradeClick = activity::onUpgradeToProClicked,
                dismiss = activity::onUpgradeFailureBottomSheetDismissed
            )
        }

        // Drawn on every call, whether or not the purchase failed.
        SubscriptionContent(
            state = state,
            onUpgradeClick = activity::onUpgradeToProClicked,
            onManageSubscriptionClick = activity::onManageSubscriptionClicked,
            onStripeClick = activity::onStripeClicked,
            onLogInClick = activity::onLogInClicked
        )
    }
}

package com.fenvilin.android.screens.upgrade

import account.AccountMenuSheet
import androidx.compose.runtime.Composable
import com.fenvilin.android.activities.upgrade.UpgradeViewModel
import common.ErrorPreview
import managesubscription.DismissableSheet
import subscription.SubscriptionContent
import support.SupportBottomSheet
import upgradefailure.UpgradeFailureBottomSheet
import com.fenvilin.android.screens.upgrade.UpgradeScreenState

/**
 * Renders the state only: each sheet and dialog is driven by a state field, and each user action
 * goes to the view model.
 */
class UpgradeScreenComposable(private val activity: UpgradeViewModel) {
    @Composable
    operator fun invoke(state: UpgradeScreenState) {
        // Flags are checked independently, so several sheets can be composed at once if more than
        // one is set.
        if (state.showUpgradeFailureBottomSheet) {
            // Retrying here calls the same handler as the main upgrade button.
            UpgradeFailureBottomSheet(
                onUpgradeClick = activity::onUpgradeToProClicked,
                dismiss = activity::onUpgradeFailureBottomSheetDismissed
            )
        }

        state.upgradeManageSubscriptionBottomSheetState?.let {
            DismissableSheet(it, dismiss = activity::onUpgradeManageSubscriptionBottomSheetDismissed)
        }

        // Support and wrong-account sheets share one support navigation handler.
        if (state.showSupportBottomSheet) {
            SupportBottomSheet(
                dismiss = activity::onSupportBottomSheetDismissed,
                navigateToSupport = activity::onNavigateToSupportClicked
            )
        }

        if (state.showWrongAccountBottomSheet) {
            AccountMenuSheet(
                dismiss = activity::onWrongAccountBottomSheetDismissed,
                onLogOutClick = activity::onLogOutClicked,
                navigateToSupport = activity::onNavigateToSupportClicked
            )
        }

        SubscriptionContent(
            state = state,
            onUpgradeClick = activity::onUpgradeToProClicked,
            onManageSubscriptionClick = activity::onManageSubscriptionClicked,
            onStripeClick = activity::onStripeClicked,
            onLogInClick = activity::onLogInClicked
        )

        if (state.showUpgradePendingDialog) {
            ErrorPreview()
        }
    }
}

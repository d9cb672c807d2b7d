/*
 * Each yes/no answer tracks an upgrade-page event in Mixpanel. On yes, it stores a purchase result
 * for the account's payment platform when one is known and refreshes the UI state.
 */
package com.fenvilin.android.screens.upgrade

import com.fenvilin.android.activities.upgrade.UpgradeViewModel
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import app.ui.sheets.PurchaseResult

private class UpgradeCallback6_10_1(private val viewModel: UpgradeViewModel) : (Boolean) -> Unit {

    override fun invoke(accepted: Boolean) {
        (viewModel.mixpanelAnalytics as MixpanelAnalytics).trackEvent(MixpanelEventSource.UPGRADE_ACCOUNT_PAGE)
        if (accepted) {
            val platform = viewModel.currentAccountHandler.paymentPlatform()
            if (platform != null) {
                viewModel.purchaseResult = PurchaseResult(platform)
                viewModel.updateUiState()
            }
            viewModel.updateUiState()
        }
    }
}

/*
 * Starts a purchase only when product details are present; without them the call changes nothing.
 */
package com.fenvilin.android.screens.upgrade

import com.fenvilin.android.activities.upgrade.UpgradeViewModel
import upgradeevents.LaunchPurchase

private class UpgradeCallback6_9_1(private val viewModel: UpgradeViewModel) : () -> Unit {

    override fun invoke() {
        val productDetails = viewModel.productDetails
        if (productDetails != null) {
            viewModel.isLoadingProducts = true
            viewModel.isPurchaseInProgress = true
            // The UI is refreshed before LaunchPurchase goes out, so both progress flags are
            // already applied.
            viewModel.updateUiState()
            viewModel.eventChannel.m(LaunchPurchase)
        }
    }
}

package com.fenvilin.android.screens.upgrade

import com.fenvilin.android.activities.upgrade.UpgradeViewModel
import upgradeevents.LaunchPurchase

private class UpgradeCallback6_1_1(private val viewModel: UpgradeViewModel) : () -> Unit {

    override fun invoke() {
        val productDetails = viewModel.productDetails
        // With no product details the click does nothing; both flags and the UI state are updated
        // before LaunchPurchase is sent.
        if (productDetails != null) {
            viewModel.isLoadingProducts = true
            viewModel.isPurchaseInProgress = true
            viewModel.updateUiState()
            viewModel.eventChannel.m(LaunchPurchase)
        }
    }
}

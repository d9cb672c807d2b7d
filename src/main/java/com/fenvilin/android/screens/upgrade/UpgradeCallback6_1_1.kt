package com.fenvilin.android.screens.upgrade

import com.fenvilin.android.activities.upgrade.UpgradeViewModel
import upgradeevents.LaunchPurchase

internal class UpgradeCallback6_1_1(private val viewModel: UpgradeViewModel) : () -> Unit {

    override fun invoke() {
        val productDetails = viewModel.productDetails
        // With no product details the click does nothing; the awaited flag and the UI state are set
        // before LaunchPurchase is sent.
        if (productDetails != null) {
            viewModel.awaitingPurchase = true
            viewModel.rebuildUiState()
            viewModel.eventChannel.trySend(LaunchPurchase)
        }
    }
}

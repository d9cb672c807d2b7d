package com.fenvilin.android.screens.upgrade

import com.fenvilin.android.activities.upgrade.UpgradeViewModel

internal class UpgradeCallback6_2_1(private val viewModel: UpgradeViewModel) : () -> Unit {

    override fun invoke() {
        // Clears purchaseFailed, then rebuilds the UI state from the view model.
        viewModel.purchaseFailed = false
        viewModel.rebuildUiState()
    }
}

package com.fenvilin.android.screens.upgrade

import com.fenvilin.android.activities.upgrade.UpgradeViewModel

private class UpgradeCallback6_2_1(private val viewModel: UpgradeViewModel) : () -> Unit {

    override fun invoke() {
        // Clears isError, then rebuilds the UI state from the view model.
        viewModel.isError = false
        viewModel.updateUiState()
    }
}

/*
 * Clears the stored purchase result, then refreshes the UI state so it reflects the cleared
 * result.
 */
package com.fenvilin.android.screens.upgrade

import com.fenvilin.android.activities.upgrade.UpgradeViewModel

private class UpgradeCallback6_3_1_1(private val viewModel: UpgradeViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.purchaseResult = null
        viewModel.updateUiState()
    }
}

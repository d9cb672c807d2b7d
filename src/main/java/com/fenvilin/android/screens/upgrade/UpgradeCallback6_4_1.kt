/*
 * Resets the restore-failed flag, then refreshes the UI state so it reflects the cleared flag.
 */
package com.fenvilin.android.screens.upgrade

import com.fenvilin.android.activities.upgrade.UpgradeViewModel

private class UpgradeCallback6_4_1(private val viewModel: UpgradeViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.isRestoreFailed = false
        viewModel.updateUiState()
    }
}

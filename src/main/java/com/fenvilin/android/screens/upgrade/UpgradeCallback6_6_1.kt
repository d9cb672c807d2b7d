/*
 * Marks the account as not synced, then refreshes the UI state from the updated flag.
 */
package com.fenvilin.android.screens.upgrade

import com.fenvilin.android.activities.upgrade.UpgradeViewModel

private class UpgradeCallback6_6_1(private val viewModel: UpgradeViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.isAccountSynced = false
        viewModel.updateUiState()
    }
}

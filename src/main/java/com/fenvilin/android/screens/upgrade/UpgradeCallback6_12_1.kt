/*
 * Passes the NavigateBack event to the view model's message channel through m.
 */
package com.fenvilin.android.screens.upgrade

import com.fenvilin.android.activities.upgrade.UpgradeViewModel
import upgradeevents.NavigateBack

private class UpgradeCallback6_12_1(private val viewModel: UpgradeViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.messageChannel.m(NavigateBack)
    }
}

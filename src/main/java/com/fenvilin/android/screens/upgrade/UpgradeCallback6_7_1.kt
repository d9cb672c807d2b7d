/*
 * Hands the click straight to the view model's log-out handler, with no state changes here.
 */
package com.fenvilin.android.screens.upgrade

import com.fenvilin.android.activities.upgrade.UpgradeViewModel

private class UpgradeCallback6_7_1(private val viewModel: UpgradeViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.onLogOutClicked()
    }
}

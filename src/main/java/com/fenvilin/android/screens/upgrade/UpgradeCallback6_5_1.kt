/*
 * Opens the Intercom messenger on its Home space through the Intercom client each time it is
 * invoked.
 */
package com.fenvilin.android.screens.upgrade

import com.fenvilin.android.activities.upgrade.UpgradeViewModel
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace

private class UpgradeCallback6_5_1(private val viewModel: UpgradeViewModel) : () -> Unit {

    override fun invoke() {
        Intercom.client().present(IntercomSpace.Home)
    }
}

package com.fenvilin.android.activities.upgrade

import billing.BillingListener

/**
 * Passes the billing manager's subscription result on to the upgrade view model.
 */
class UpgradeBillingListener(private val viewModel: UpgradeViewModel) : BillingListener {
    override fun onSubscriptionStatusChanged(subscribed: Boolean) {
        viewModel.onPurchaseResult(subscribed)
    }
}

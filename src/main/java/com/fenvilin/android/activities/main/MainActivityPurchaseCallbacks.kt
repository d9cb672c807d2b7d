/*
 * A billing listener for MainActivity that ignores every event except acknowledgement. A
 * successful acknowledgement runs the view model's acknowledgePurchase on an IO coroutine.
 */
package com.fenvilin.android.activities.main

import androidx.lifecycle.viewModelScope
import billing.BillingListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivityPurchaseCallbacks(val activity: MainActivity) : BillingListener {

    fun onSetupFinished(success: Boolean) {
    }

    override fun onAccountIdReceived(accountId: String?) {
    }

    override fun onPurchaseCanceled() {
    }

    fun onPurchasePending() {
    }

    fun onPurchaseStarted() {
    }

    override fun onAcknowledgedChanged(success: Boolean) {
        val viewModel = activity.viewModel
        // A false result does nothing.
        if (success) {
            // Launched in viewModelScope, so the work stops if the view model is cleared.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.acknowledgePurchase()
            }
        }
    }

    override fun onError() {
    }
}

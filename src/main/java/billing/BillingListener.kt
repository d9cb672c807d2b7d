package billing

/**
 * What BillingManager2 and its purchase listeners tell about billing setup, subscription status
 * and purchases. Every call defaults to doing nothing, so a listener overrides only what it uses.
 */
interface BillingListener {
    fun onBillingReady() {}
    fun onBillingUnavailable() {}
    fun onSubscriptionChecked(subscribed: Boolean) {}
    fun onSubscriptionStatusChanged(subscribed: Boolean) {}
    fun onAcknowledgedChanged(acknowledged: Boolean) {}
    fun onAccountIdReceived(accountId: String?) {}
    fun onPurchaseCanceled() {}
    fun onError() {}
}

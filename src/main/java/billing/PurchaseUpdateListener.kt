package billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.fenvilin.android.billing.PurchaseUpdateListener

/**
 * One class serves both as the response listener for the query started in onBillingSetupFinished
 * and as the update listener given to the client's builder.
 */
class PurchaseUpdateListenerHandler(val billingManager: BillingManager2) : PurchasesResponseListener, PurchasesUpdatedListener {

    /**
     * Only result code 0 reaches processPurchases; every other code is dropped here without
     * notifying listeners, unlike onPurchasesUpdated.
     */
    override fun onQueryPurchasesResponse(billingResult: BillingResult, list: MutableList<Purchase>) {
        if (billingResult.responseCode == 0) {
            billingManager.processPurchases(list)
        }
    }

    /**
     * Codes -3 (SERVICE_TIMEOUT) and -1 (SERVICE_DISCONNECTED) are treated the same as 2
     * (SERVICE_UNAVAILABLE), and 1 (USER_CANCELED) reports a cancellation. Code 0 with a null list
     * does nothing. Any other code, such as 6 or 7, starts a new subscription query answered by
     * PurchaseUpdateListener with argument 1.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {
        val billingManager = this.billingManager
        val listeners = billingManager.listeners
        when (billingResult.responseCode) {
            -3, -1 -> {
                for (billingListener in listeners) {
                    billingListener.onBillingUnavailable()
                }
                return
            }
            0 -> {
                if (list != null) {
                    billingManager.processPurchases(list)
                    return
                }
                return
            }
            1 -> {
                // This explicit iterator loop has the same effect as the for loops in the other
                // branches.
                val iterator = listeners.iterator()
                while (iterator.hasNext()) {
                    iterator.next().onPurchaseCanceled()
                }
                return
            }
            2 -> {
                for (billingListener in listeners) {
                    billingListener.onBillingUnavailable()
                }
                return
            }
            else -> {
                val billingClient = billingManager.billingClient
                val build = QueryPurchasesParams.newBuilder().setProductType("subs").build()
                val fenviLinPurchaseUpdateListener = PurchaseUpdateListener(billingManager, 1)
                billingClient.queryPurchasesAsync(build, fenviLinPurchaseUpdateListener)
                return
            }
        }
    }
}

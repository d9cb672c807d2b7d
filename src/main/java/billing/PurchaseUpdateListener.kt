package billing

import com.android.billingclient.api.Purchase
import com.fenvilin.android.billing.PurchaseUpdateListener

class PurchaseUpdateListenerHandler(val billingManager: BillingManager2) : r5.i_2 {

    /**
     * Only result code 0 reaches processPurchases; every other code is dropped here without
     * notifying listeners, unlike handleBillingResult.
     */
    override fun a(billingResult: o8.a_2, list: MutableList<Purchase>) {
        if (billingResult.b == 0) {
            billingManager.processPurchases(list)
        }
    }

    fun handleBillingResult(billingResult: o8.a_2, list: MutableList<Purchase>?) {
        val billingManager = this.billingManager
        val listeners = billingManager.listeners
        when (billingResult.b) {
            -3, -1 -> {
                for (billingListener in listeners) {
                    billingListener.onBillingUnavailable()
                }
                return
            }
            0 -> {
                // A successful result with a null list notifies nobody.
                if (list != null) {
                    billingManager.processPurchases(list)
                    return
                }
                return
            }
            1 -> {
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
                // Codes not matched above notify no listener; they start a new "subs" purchase
                // query instead.
                val billingClient = billingManager.billingClient
                val builder = M3.a_2()
                builder.b = "subs"
                val build = builder.c()
                val fenviLinPurchaseUpdateListener = PurchaseUpdateListener(billingManager, 1)
                billingClient.b(build, fenviLinPurchaseUpdateListener)
                return
            }
        }
    }
}

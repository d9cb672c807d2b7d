/*
 * Decides subscription status from a purchase query. On an OK response, listeners hear true as
 * soon as one purchase includes the subscription SKU and counts as acknowledged. If none does, the
 * manager queries again after a 3-second wait, with retryCount reduced by one. A non-OK response
 * tells listeners the status is false.
 */
package com.fenvilin.android.billing

import billing.BillingManager2
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.fenvilin.android.ui.upgrade.FenviLinProductType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesResponseListener
import org.json.JSONObject

class SubscriptionStatusListener(
    private val manager: BillingManager2,
    private val retryCount: Int
) : PurchasesResponseListener {

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchaseList: MutableList<Purchase>) {
        val listeners = manager.listeners
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val owned = purchaseList.firstOrNull {
                // The acknowledged flag defaults to true when absent, so only an explicit false
                // holds back a purchase that has the SKU.
                it.products.contains(FenviLinProductType.FENVILIN_SUBSCRIPTION.sku) &&
                        JSONObject(it.originalJson).optBoolean("acknowledged", true)
            }
            if (owned != null) {
                listeners.forEach {
                    it.onSubscriptionStatusChanged(true)
                }
            } else {
                // Not acknowledged yet: check again after a short delay.
                MainScope().launch(Dispatchers.IO) {
                    delay(3000)
                    // Each re-query carries one less than this listener's count; for example,
                    // retryCount 3 passes 2 to the next query.
                    manager.queryPurchases(retryCount - 1)
                }
            }
        } else {
            listeners.forEach {
                it.onSubscriptionStatusChanged(false)
            }
        }
    }
}

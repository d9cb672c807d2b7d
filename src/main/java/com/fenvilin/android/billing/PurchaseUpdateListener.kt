/*
 * Handles the Play Billing purchase query result in one of two modes chosen by type. In mode 0
 * only the first returned purchase is examined. If it is unacknowledged and has an order id, it is
 * sent to the server on an IO coroutine; after that the manager either queries again or listeners
 * hear a false status. If it is acknowledged, its account id goes to the listeners. In any other
 * mode, listeners get onError unless some purchase is in state 4.
 */
package com.fenvilin.android.billing

import android.text.TextUtils
import app.network.ApiSuccess
import billing.BillingManager2
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.fenvilin.android.data.upgrade.BillingPayload
import com.fenvilin.android.networking.api.user.UserApiImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import oc.SavePlayStorePurchaseRequest
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesResponseListener
import org.json.JSONObject

class PurchaseUpdateListener(
    private val manager: BillingManager2,
    private val type: Int
) : PurchasesResponseListener {

    // Type 0 looks up an existing subscription; any other type reports errors to the listeners.
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchaseList: MutableList<Purchase>) {
        when (type) {
            0 -> {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val purchase = purchaseList.firstOrNull()
                    if (purchase != null) {
                        // A missing acknowledged key defaults to true, so a purchase without it
                        // takes the account-id branch below.
                        if (!JSONObject(purchase.originalJson).optBoolean("acknowledged", true)) {
                            // An absent or empty orderId becomes null, and then nothing is sent or
                            // reported.
                            val orderId = JSONObject(purchase.originalJson).optString("orderId").takeIf { !TextUtils.isEmpty(it) }
                            if (orderId != null) {
                                MainScope().launch(Dispatchers.IO) {
                                    // The cast requires userRepository to be a UserApiImpl, or a
                                    // ClassCastException is thrown inside the coroutine. The token
                                    // sent is the JSON token field, falling back to purchaseToken
                                    // when token is absent.
                                    val result = (manager.userRepository as UserApiImpl).savePlayStorePurchaseDetails(
                                        SavePlayStorePurchaseRequest(
                                            orderId = orderId,
                                            purchaseToken = JSONObject(purchase.originalJson).optString(
                                                "token",
                                                JSONObject(purchase.originalJson).optString("purchaseToken")
                                            )
                                        )
                                    )
                                    // On success the manager is queried again with 10 as its
                                    // argument; any other result reports a false subscription
                                    // status to each listener.
                                    if (result is ApiSuccess) {
                                        manager.queryPurchases(10)
                                    } else {
                                        manager.listeners.forEach {
                                            it.onSubscriptionStatusChanged(false)
                                        }
                                    }
                                }
                            }
                        } else {
                            val payload = purchaseList.first().originalJson
                            // Only the first purchase's JSON is parsed by Gson into BillingPayload
                            // to read its account id field, which is null if the JSON lacks it.
                            val accountId = Gson().fromJson(payload, BillingPayload::class.java).obfuscatedAccountId
                            manager.listeners.forEach {
                                it.onAccountIdReceived(accountId)
                            }
                        }
                    }
                }
            }
            else -> {
                // The check and any onError callbacks run on the main dispatcher.
                MainScope().launch(Dispatchers.Main) {
                    // A purchase whose JSON lacks purchaseState counts as 1, so only an explicit
                    // state of 4 suppresses onError.
                    val pendingPurchase = purchaseList.firstOrNull { JSONObject(it.originalJson).optInt("purchaseState", 1) == 4 }
                    if (pendingPurchase == null) {
                        manager.listeners.forEach {
                            it.onError()
                        }
                    }
                }
            }
        }
    }
}

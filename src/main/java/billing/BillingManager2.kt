/*
 * Manages a Play Billing connection and passes subscription state on to a set of registered
 * listeners. Construction starts the connection. Setup success notifies listeners, resets the
 * backoff and queries subscriptions, while failure schedules a retry on the main thread with a
 * growing delay. Query and purchase results come back through PurchaseUpdateListenerHandler into
 * processPurchases, which turns each qualifying subscription purchase into an acknowledgement
 * callback. The listeners set and reconnectDelayMs are shared between these paths.
 */
package billing

import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Handler
import android.os.Looper
import braze.BrazeManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.fenvilin.android.billing.PurchaseUpdateListener
import com.fenvilin.android.billing.SubscriptionStatusListener
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.ui.upgrade.FenviLinProductType
import java.util.LinkedHashSet
import kotlin.math.min
import api.UserApi
import org.json.JSONObject

class BillingManager2(
    context: Context,
    val accountHandler: AccountHandler,
    val userRepository: UserApi,
    brazeManager: BrazeManager,
    val analyticsTracker: AnalyticsTracker
) : BillingManager, BillingClientStateListener {
    /**
     * The LinkedHashSet notifies listeners in the order they were added and ignores a listener
     * added twice.
     */
    val listeners: MutableSet<BillingListener> = LinkedHashSet()
    /**
     * The handler set here receives purchase updates, and processPurchases drops them while
     * listeners is empty.
     */
    val billingClient: BillingClient = BillingClient.newBuilder(context)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .setListener(PurchaseUpdateListenerHandler(this))
        .build()

    /**
     * Holds the wait before the next retry. It is reset to 1000 on success and doubled after each
     * failure.
     */
    var reconnectDelayMs: Long = 1000L

    companion object {
        /**
         * Kept in the companion, so every instance posts its retries to the main looper.
         */
        val mainHandler = Handler(Looper.getMainLooper())
    }

    init {
        // Listeners is still empty here, so a listener added later hears onBillingReady only if
        // setup finishes after it was added.
        billingClient.startConnection(this)
    }

    override fun connect() {
        billingClient.startConnection(this)
    }

    /**
     * A disconnect triggers nothing. A new connection comes only from connect() or from the retry
     * in onBillingSetupFinished.
     */
    override fun onBillingServiceDisconnected() {
    }

    /**
     * When times is 0 or negative, no query is made and every listener gets
     * onSubscriptionChecked(false).
     */
    fun queryPurchases(times: Int) {
        if (times > 0) {
            val queryPurchasesParams = QueryPurchasesParams.newBuilder().setProductType("subs").build()
            val listener = SubscriptionStatusListener(this, times)
            this.billingClient.queryPurchasesAsync(queryPurchasesParams, listener)
        } else {
            for (listener in this.listeners) {
                listener.onSubscriptionChecked(false)
            }
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Response code 0 is BillingResponseCode.OK. Any other setup code goes to the retry
        // branch.
        if (billingResult.responseCode == 0) {
            for (listener in this.listeners) {
                listener.onBillingReady()
            }
            this.reconnectDelayMs = 1000L

            val queryPurchasesParams = QueryPurchasesParams.newBuilder().setProductType("subs").build()
            val handlerListener = PurchaseUpdateListenerHandler(this)
            this.billingClient.queryPurchasesAsync(queryPurchasesParams, handlerListener)
        } else {
            // Retry later, doubling the delay up to five minutes
            val retryRunnable = Runnable { billingClient.startConnection(this) }
            mainHandler.postDelayed(retryRunnable, reconnectDelayMs)
            // The post above uses the delay from before doubling, so retries wait 1s, 2s, 4s and
            // so on up to 256s, then 300s each time after that.
            reconnectDelayMs = min(reconnectDelayMs * 2, 300_000L)
        }
    }

    /**
     * A purchase counts only when its products include the subscription id and its purchaseState
     * is not 4. A missing purchaseState reads as 1 and passes, and a missing acknowledged flag
     * reads as true. Each qualifying purchase notifies every listener, so two such purchases give
     * two calls. Malformed originalJson makes the JSONObject constructor throw.
     */
    fun processPurchases(list: MutableList<Purchase>) {
        if (this.listeners.isNotEmpty()) {
            for (purchase in list) {
                val products = purchase.products
                val jsonObject = JSONObject(purchase.originalJson)

                val containsSubscription = products.contains(FenviLinProductType.FENVILIN_SUBSCRIPTION.productId)
                val hasValidState = jsonObject.optInt("purchaseState", 1) != 4

                if (containsSubscription) {
                    if (hasValidState) {
                        // Check if the purchase is already acknowledged
                        val isAcknowledged = jsonObject.optBoolean("acknowledged", true)
                        for (listener in this.listeners) {
                            listener.onAcknowledgedChanged(isAcknowledged)
                        }
                    }
                }
            }
        }
    }

    fun queryActivePurchases() {
        val build = QueryPurchasesParams.newBuilder().setProductType("subs").build()
        val fenviLinPurchaseUpdateListener = PurchaseUpdateListener(this, 0)
        this.billingClient.queryPurchasesAsync(build, fenviLinPurchaseUpdateListener)
    }
}

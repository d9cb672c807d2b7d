package billing

import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Handler
import android.os.Looper
import braze.BrazeManager
import com.android.billingclient.api.Purchase
import com.fenvilin.android.billing.PurchaseUpdateListener
import com.fenvilin.android.billing.SubscriptionStatusListener
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.ui.upgrade.FenviLinProductType
import java.util.LinkedHashSet
import kotlin.math.min
import user.UserApi
import util.RetryRunnable

class BillingManager2(
    context: Context,
    val accountHandler: AccountHandler,
    val userRepository: UserApi,
    brazeManager: BrazeManager,
    val analyticsTracker: AnalyticsTracker
) : BillingManager, r5.b_2 {
    /**
     * Insertion-ordered set: listeners are notified in the order added, and adding an equal
     * listener again has no effect.
     */
    val listeners: MutableSet<BillingListener> = LinkedHashSet()
    val billingClient: r5.a_2 = r5.a_2(
        P8.b_2(),
        context,
        PurchaseUpdateListenerHandler(this)
    )

    var reconnectDelayMs: Long = 1000L

    companion object {
        val mainHandler = Handler(Looper.getMainLooper())
    }

    init {
        billingClient.c(this)
    }

    /**
     * A count of zero or less skips the query and reports false to every listener; a positive
     * count goes to SubscriptionStatusListener.
     */
    fun queryPurchases(times: Int) {
        if (times > 0) {
            val builder = M3.a_2()
            builder.b = "subs"
            val queryPurchasesParams = builder.c()
            val listener = SubscriptionStatusListener(this, times)
            this.billingClient.b(queryPurchasesParams, listener)
        } else {
            for (listener in this.listeners) {
                listener.onSubscriptionChecked(false)
            }
        }
    }

    fun onBillingSetupFinished(billingResult: o8.a_2) {
        if (billingResult.b == 0) {
            for (listener in this.listeners) {
                listener.onBillingReady()
            }
            // Resetting here makes the next failed setup start again from one second.
            this.reconnectDelayMs = 1000L

            val builder = M3.a_2()
            builder.b = "subs"
            val queryPurchasesParams = builder.c()
            val handlerListener = PurchaseUpdateListenerHandler(this)
            this.billingClient.b(queryPurchasesParams, handlerListener)
        } else {
            // Retry later, doubling the delay up to five minutes
            val retryRunnable = RetryRunnable(12, this)
            mainHandler.postDelayed(retryRunnable, reconnectDelayMs)
            // Delays run 1s, 2s, 4s and so on up to 256s, then stay at 300s; the cap also keeps
            // the doubling far from Long overflow.
            reconnectDelayMs = min(reconnectDelayMs * 2, 300_000L)
        }
    }

    fun processPurchases(list: MutableList<Purchase>) {
        // With no listeners registered the purchases are dropped, not kept for later.
        if (this.listeners.isNotEmpty()) {
            for (purchase in list) {
                val products = purchase.a()
                val jsonObject = purchase.c

                val containsSubscription = products.contains(FenviLinProductType.FENVILIN_SUBSCRIPTION.productId)
                // A missing purchaseState reads as 1 and passes; only state 4 is excluded.
                val hasValidState = jsonObject.optInt("purchaseState", 1) != 4

                if (containsSubscription) {
                    if (hasValidState) {
                        // Check if the purchase is already acknowledged
                        val isAcknowledged = jsonObject.optBoolean("acknowledged", true)
                        // A missing acknowledged field reads as true. Listeners get one call per
                        // matching purchase, so several matches mean several calls.
                        for (listener in this.listeners) {
                            listener.onAcknowledgedChanged(isAcknowledged)
                        }
                    }
                }
            }
        }
    }

    fun queryActivePurchases() {
        val builder = M3.a_2()
        builder.b = "subs"
        val build = builder.c()
        val fenviLinPurchaseUpdateListener = PurchaseUpdateListener(this, 0)
        this.billingClient.b(build, fenviLinPurchaseUpdateListener)
    }
}

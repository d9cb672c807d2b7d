/*
 * Checks that BillingManager2.processPurchases passes only purchased fenvilin_pro purchases to its
 * listeners, in list order, with each one's acknowledged flag. The manager's other dependencies
 * are empty proxies.
 */
package billing

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.android.billingclient.api.Purchase
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class BillingManager2Test {

    /**
     * A dynamic proxy of interface T whose every call returns null; Proxy accepts only interfaces,
     * so T must be one.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Builds a Purchase from its JSON with an empty signature, setting only the product, state,
     * acknowledged flag and token.
     */
    private fun purchase(product: String, state: Int, acknowledged: Boolean) =
        Purchase("""{"productId":"$product","purchaseState":$state,"acknowledged":$acknowledged,"purchaseToken":"t"}""", "")

    @Test
    fun `only settled purchases of the subscription reach the listeners`() {
        val manager = BillingManager2(ApplicationProvider.getApplicationContext(), unused(), unused(), unused(), unused())
        val seen = mutableListOf<Boolean>()
        manager.listeners.add(object : BillingListener {
            override fun onAcknowledgedChanged(acknowledged: Boolean) { seen += acknowledged }
        })
        manager.processPurchases(mutableListOf(
            purchase("fenvilin_pro", 1, false),
            purchase("fenvilin_pro", 4, true), // pending: skipped
            purchase("other", 1, true),        // another product: skipped
            purchase("fenvilin_pro", 1, true),
        ))
        assertEquals(listOf(false, true), seen)
    }
}

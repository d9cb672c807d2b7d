/*
 * Click handler for managing a subscription that picks its action from the platform's position in
 * its enum and reports loading through onLoading.
 */
package com.fenvilin.android.ui.upgrade

import Tc.SubscriptionState
import android.content.Context
import android.content.Intent
import android.net.Uri

internal class ManageSubscriptionClick(
    private val state: SubscriptionState,
    private val onLoading: (Boolean) -> Unit,
    private val context: Context,
    private val onFallback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Branches on the ordinal of the subscription's PaymentPlatform.
        when (state.platform.ordinal) {
            // Ordinal 0 clears loading and hands control to onFallback.
            0 -> {
                onLoading(false)
                onFallback()
            }
            // Loading is cleared before the external page opens.
            1 -> {
                onLoading(false)
                val sku = FenviLinProductType.FENVILIN_SUBSCRIPTION.sku
                // Ordinal 1 opens the Play Store subscriptions page for the FENVILIN_SUBSCRIPTION
                // SKU.
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "https://play.google.com/store/account/subscriptions?sku=$sku&package=com.example.app"
                    )
                )
                context.startActivity(intent)
            }
            // Ordinal 2 only raises loading; any ordinal above 2 does nothing at all.
            2 -> {
                onLoading(true)
            }
        }
    }
}

/*
 * Subscription management state: yearly and monthly price strings, trial flag, payment platform
 * and expiration date text.
 */
package app.upgrade.state

import app.context.ComposeHelpersKt
import com.fenvilin.android.data.account.PaymentPlatform

data class ManageSubscriptionState(
    val yearlyPrice: String,
    val monthlyPrice: String,
    val isOnTrial: Boolean,
    val platform: PaymentPlatform,
    val expirationDate: String,
) : ComposeHelpersKt()

/*
 * On invoke, reports a result through onResult and, for GOOGLE and STRIPE, starts an activity that
 * shows the subscription page.
 */
package com.fenvilin.android.screens.account.edit

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenvilin.android.activities.webview.RotatableWebsiteViewerActivity
import com.fenvilin.android.data.account.PaymentPlatform
import com.fenvilin.android.ui.upgrade.FenviLinProductType
import profileedit.ProfileEditUpgradeState

// Opens the subscription management for the platform the purchase was made on.
internal class LoggedIn6Item3Action(
    private val state: ProfileEditUpgradeState,
    private val onResult: (Boolean) -> Unit,
    private val context: Context,
) : Function0<Unit> {
    override fun invoke() {
        // GOOGLE and STRIPE call onResult(false) before starting the activity, so the callback has
        // already run if startActivity throws. DEMO_UPGRADE only calls onResult(true). Any other
        // platform does nothing.
        when (state.paymentPlatform) {
            PaymentPlatform.GOOGLE -> {
                onResult(false)
                // The store link carries the product id of FENVILIN_SUBSCRIPTION as its sku query
                // parameter.
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            "https://play.google.com/store/account/subscriptions?sku=${FenviLinProductType.FENVILIN_SUBSCRIPTION.productId}&package=com.example.app"
                        ),
                    ),
                )
            }

            PaymentPlatform.STRIPE -> {
                onResult(false)

                val title = context.getString(2131822623)
                // Instead of an external ACTION_VIEW, STRIPE opens the billing page inside
                // RotatableWebsiteViewerActivity. The page is titled with string resource
                // 2131822623, the same id LoggedIn6Item1 uses for a badge text.
                val openPaymentManagementIntent = RotatableWebsiteViewerActivity.newIntent(
                    context,
                    "https://app.example/account/billing",
                    title,
                )
                context.startActivity(openPaymentManagementIntent)
            }

            PaymentPlatform.DEMO_UPGRADE ->
                onResult(true)

            else -> {}
        }
    }
}

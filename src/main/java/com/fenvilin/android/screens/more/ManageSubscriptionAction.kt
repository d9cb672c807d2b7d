/*
 * Handles a tap on manage-subscription. It records the tap against the More page source, then asks
 * the account handler which payment platform the user paid through. Play Store purchases get a
 * store subscriptions URL with the subscription SKU and a package name as query parameters. Web
 * purchases get a URL read from string resources. App Store purchases only trigger updateState and
 * open nothing.
 */
package com.fenvilin.android.screens.more

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.account.PaymentPlatform
import com.fenvilin.android.ui.upgrade.FenviLinProductType
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.more.OpenUrlAction

internal class ManageSubscriptionAction(
    arity: Int, receiver: Any?, owner: java.lang.Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(
    arity, receiver, owner, name, signature, flags
),
    () -> Unit {
    override fun invoke() {
        val viewModel = receiver as MoreViewModel
        (viewModel.analyticsTracker as MixpanelAnalytics).trackSubscriptionTapped(MixpanelEventSource.MORE_PAGE)
        // A null platform ends the call here, after the tap has already been tracked, so nothing
        // is opened.
        val platform = viewModel.accountHandler.getPaymentPlatform() ?: return
        when (platform) {
            PaymentPlatform.PLAY_STORE -> {
                // The query is built before it is appended, so the emitted URL carries both sku
                // and package parameters.
                val query = "?sku=" + FenviLinProductType.FENVILIN_SUBSCRIPTION.sku + "&package=com.example.app"
                viewModel.navigator.emit(
                    OpenUrlAction("https://play.google.com/store/account/subscriptions" + query)
                )
            }

            PaymentPlatform.WEB -> {
                // The resource lookup and emit run in a viewModelScope coroutine on the IO
                // dispatcher, so the URL is emitted after invoke returns.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    val managePlatformUrl =
                        viewModel.resourceStringProvider.context.getString(R.string.manage_platform_url)
                    viewModel.navigator.emit(OpenUrlAction(managePlatformUrl))
                }
            }

            PaymentPlatform.APP_STORE -> viewModel.updateState()
        }
    }
}

/*
 * Drives the upgrade screen. On construction it reads the required upgrade-flow arguments, records
 * one of two page-view analytics events depending on whether the account can start a trial,
 * connects billing and starts the subscription product query. The query result fills the product,
 * title and price fields, and updateUiState combines them with account status and network
 * connectivity into one UpgradeActivityUiState published on uiState. Purchase results and logout
 * have their own handlers; the mutable fields are state shared with updateUiState, so each handler
 * sets them before calling it.
 */
package com.fenvilin.android.activities.upgrade

import androidx.compose.ui.text.f_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.account.AccountSyncHandler
import com.fenvilin.android.navigation.Flows
import com.fenvilin.android.ui.upgrade.FenviLinProductType
import com.fenvilin.android.ui.upgrade.UpgradeBenefit
import app.analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import analytics.MixpanelValueProperty
import contextwrapper.ContextWrapper
import contextwrapper.ContextWrapperImpl
import network.DefaultNetworkStatusHandler
import network.NetworkStatusHandler
import upgradedialog.PurchaseConfirmation
import upgradedialog.UpgradeDialog
import billing.BillingManager
import billing.BillingManagerImpl
import n7.k_2
import n7.l_2
import n7.n_2
import n7.o_2
import n7.p_2
import n7.r_2
import n7.u_2
import n7.w_2
import p4.g0_2
import p4.o0_2
import p4.w0_2
import upgradeui.ActiveSubscriptionButton
import upgradeui.CanceledSubscriptionButton
import upgradeui.LoginRequiredButton
import upgradeui.PurchaseButton
import upgradeui.StartTrialButton
import upgradeui.UnavailableButton
import upgradeui.UpgradeBenefitItem
import upgradeui.UpgradeHeader
import upgradestate.UpgradeActivityUiState
import livedata.SingleLiveEvent
import ur.k0
import java.text.NumberFormat
import java.util.Currency
import java.util.Date
import com.google.android.gms.internal.play_billing.zzu
import com.google.android.gms.internal.play_billing.j_2
import androidx.recyclerview.widget.z0_2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import tracking.trackEvent
import events.LogoutFlowStart
import dateformat.DateFormatter

/**
 * mixpanelAnalytics, billingManager, contextWrapper and networkStatusHandler are cast to their
 * concrete classes in several methods, so passing any other implementation fails with
 * ClassCastException at the first cast.
 */
class UpgradeActivityViewModel(
    savedStateHandle: o0_2,
    private val mixpanelAnalytics: AnalyticsTracker,
    private val billingManager: BillingManager,
    private val accountHandler: AccountHandler,
    private val accountSyncHandler: AccountSyncHandler,
    private val networkStatusHandler: NetworkStatusHandler,
    private val contextWrapper: ContextWrapper,
) : w0_2() {

    /**
     * Holds accountHandler.isPro(), seeded at construction and set again at the start of every
     * updateUiState call.
     */
    val loggedInState = g0_2<Boolean>(accountHandler.isPro())

    /**
     * Has no value until the first updateUiState call, which happens after the product query
     * finishes or after a purchase result.
     */
    val uiState = g0_2<UpgradeActivityUiState>()
    /**
     * The returned product whose id matches FENVILIN_SUBSCRIPTION; stays null if the query
     * returned no such product.
     */
    var productDetails: k_2? = null
    var productTitle: String = ""
    var isTrialEligible: Boolean = false
    /**
     * formattedPrice and monthlyPrice are only ever set together, from the first paid pricing
     * phase, and stay null if no such phase has a non-blank price.
     */
    var formattedPrice: String? = null
    var monthlyPrice: String? = null
    var showError: Boolean = false
    /**
     * Becomes true once the query result has been handled, even when no product was found; until
     * then pricesAvailable does not require prices.
     */
    var detailsLoaded: Boolean = false
    /**
     * onPurchaseResult does nothing unless this is true; this class only ever sets it to false.
     */
    var purchaseInProgress: Boolean = false
    var trialInfo: PurchaseConfirmation? = null
    /**
     * isLoading, pricingInfo, wasTrial and isPurchased are only read here, passed unchanged into
     * every UpgradeActivityUiState.
     */
    var isLoading: Boolean = false
    var pricingInfo: UpgradeDialog? = null
    var wasTrial: Boolean = false
    var isPurchased: Boolean = false

    val navigationEvents = SingleLiveEvent<LogoutFlowStart>()

    /**
     * Emitted once onLogOutClicked has logged out and tracked the event.
     */
    val logoutEvents = SingleLiveEvent<LogoutFlowStart>()
    private val args: Flows.Upgrade.Args

    init {
        // The key resolves to "upgrade_flow_arg_key"; if no Args are stored under it, checkNotNull
        // throws IllegalStateException and the view model cannot be built.
        val existingArgs = savedStateHandle.get<Flows.Upgrade.Args>("upgrade_flow" + "_arg_key")
        checkNotNull(existingArgs) { "Required value was null." }
        args = existingArgs
        val source = args.source
        // Both branches attach args.source.value as the only property and differ only in the event
        // name.
        if (accountHandler.canStartTrial()) {
            val analyticsImpl = mixpanelAnalytics as MixpanelAnalytics
            val properties = MixpanelAnalytics.toJsonObject(
                MixpanelAnalytics.mergeProperties(listOf(MixpanelValueProperty(source.value)))
            )
            val mixpanel = analyticsImpl.mixpanel
            if (!mixpanel.d()) {
                mixpanel.h("View Start Trial Page", properties, false)
            }
        } else {
            val analyticsImpl = mixpanelAnalytics as MixpanelAnalytics
            val properties = MixpanelAnalytics.toJsonObject(
                MixpanelAnalytics.mergeProperties(listOf(MixpanelValueProperty(source.value)))
            )
            val mixpanel = analyticsImpl.mixpanel
            if (!mixpanel.d()) {
                mixpanel.h("View Purchase Page", properties, false)
            }
        }
        (billingManager as BillingManagerImpl).connect()
        fetchProductDetails()
    }

    /**
     * Builds a one-product "subs" query, suspends until the deferred result arrives, derives
     * productDetails, productTitle and the two prices from it, then marks details loaded and
     * rebuilds the UI state.
     */
    fun fetchProductDetails() {
        f_2.l(this).launch(k0.c) {
            // Query the subscription's product details and wait for the billing client's response.
            val billingManagerImpl = billingManager as BillingManagerImpl
            val paramsBuilder = z0_2(0, 0)
            val productBuilder = n_2()
            productBuilder.a = FenviLinProductType.FENVILIN_SUBSCRIPTION.productId
            productBuilder.b = "subs"
            if (productBuilder.a == null) {
                throw IllegalArgumentException("Product id must be provided.")
            }
            val productList = listOf(o_2(productBuilder))
            if (productList.isEmpty()) {
                throw IllegalArgumentException("Product list cannot be empty.")
            }
            // Types other than "play_pass_subs" are collected, and more than one distinct type
            // rejects the query; with a single product neither this nor the empty check can fail.
            val productTypes = HashSet<String>()
            for (product in productList) {
                if ("play_pass_subs" != product.b) {
                    productTypes.add(product.b)
                }
            }
            if (productTypes.size > 1) {
                throw IllegalArgumentException("All products should be of the same product type.")
            }
            paramsBuilder.b = zzu.o(productList)
            val params = p_2(paramsBuilder)
            // The deferred is handed to the listener and awaited below; every early-exit branch
            // calls listener.u itself with an empty list, so errors and real results arrive
            // through the same listener.
            val deferred = CompletableDeferred<l_2>()
            val listener = z0_2(0, 0)
            listener.b = deferred
            val billingClient = billingManagerImpl.billingClient
            if (!billingClient.a()) {
                listener.u(u_2.h, ArrayList<k_2>())
            } else if (!billingClient.o) {
                j_2.f("BillingClient", "Querying product details is not supported.")
                listener.u(u_2.m, ArrayList<k_2>())
            } else if (billingClient.h(
                    r_2(billingClient, params, listener, 2),
                    30000L,
                    w_2(0, listener),
                    billingClient.d()
                ) == null
            ) {
                // When billingClient.h returns null, the listener gets billingClient.f() and an
                // empty list.
                listener.u(billingClient.f(), ArrayList<k_2>())
            }
            val result = deferred.await()
            // orEmpty turns a missing list into an empty one, so productDetails becomes null
            // rather than failing.
            productDetails =
                result.b.orEmpty().find { it.c == FenviLinProductType.FENVILIN_SUBSCRIPTION.productId }
            // Walks the offers in order and takes the first pricing phase, in any offer, whose b
            // is positive, which skips zero-priced phases.
            val paidPricingPhase =
                productDetails?.h?.map { it.b }?.firstNotNullOfOrNull { phases ->
                    phases.b.find { phase ->
                        phase.b > 0
                    }
                }
            // Trial offers carry more than one pricing phase; plain offers carry exactly one.
            val canStartTrial = accountHandler.canStartTrial()
            // An offer with no matching phase count leaves productTitle as the empty string.
            val productName = productDetails?.h?.find { offer ->
                if (canStartTrial) {
                    offer.b.b.size > 1
                } else {
                    offer.b.b.size == 1
                }
            }?.a.orEmpty()
            productTitle = productName

            if (paidPricingPhase != null) {
                val formattedPrice = paidPricingPhase.a
                if (formattedPrice.isNotBlank()) {
                    this@UpgradeActivityViewModel.formattedPrice = formattedPrice
                    // b is divided by 12 and by 1E06; for example b = 47,880,000 gives 3.99, shown
                    // as "$3.99" when c is "USD" and the default locale is en-US.
                    // Currency.getInstance throws IllegalArgumentException for an unknown code in
                    // c.
                    val monthlyPriceValue = paidPricingPhase.b / 12.0 / 1E06
                    val currency = Currency.getInstance(paidPricingPhase.c)
                    monthlyPrice = NumberFormat.getCurrencyInstance().apply {
                        maximumFractionDigits = 2
                        this.currency = currency
                    }.format(monthlyPriceValue)
                }
            }

            detailsLoaded = true
            updateUiState()
        }
    }

    /**
     * Logout, tracking and the logoutEvents emission run in that order inside one launched
     * coroutine.
     */
    fun onLogOutClicked() {
        f_2.l(this).launch(k0.c) {
            accountHandler.logOut()
            val analyticsImpl = mixpanelAnalytics as MixpanelAnalytics
            trackEvent(analyticsImpl, AnalyticsEvent.Logout)
            logoutEvents.j(LogoutFlowStart)
        }
    }

    /**
     * On failure purchaseInProgress stays true, so a later result is still handled. On success the
     * UI is rebuilt only if an expiration date exists after sync; otherwise trialInfo and the
     * screen stay as they were.
     */
    fun onPurchaseResult(success: Boolean) {
        if (purchaseInProgress.not()) {
            return
        }
        if (!success) {
            showError = true
            updateUiState()
            (billingManager as BillingManagerImpl).handlePurchaseFailure(10)
        } else {
            f_2.l(this).launch(k0.c) {
                showError = false
                isTrialEligible = false
                purchaseInProgress = false
                accountSyncHandler.sync()
                accountHandler.subscriptionExpirationDate()?.let {
                    trialInfo = PurchaseConfirmation(DateFormatter.formatDate(it))
                    updateUiState()
                }
            }
        }
    }

    /**
     * Rebuilds the whole screen state from the current fields and account status on every call, so
     * callers only need to change fields and then call it.
     */
    private fun updateUiState() {
        loggedInState.j(accountHandler.isPro())
        val context = (contextWrapper as ContextWrapperImpl).context
        val formattedPrice = this.formattedPrice
        val monthlyPrice = this.monthlyPrice
        val hasProductDetails = productDetails != null
        // Prices are offered only while online, and once loaded only if the details are complete.
        val pricesAvailable = (networkStatusHandler as DefaultNetworkStatusHandler).isConnected() &&
            (productDetails != null && formattedPrice != null && monthlyPrice != null || !detailsLoaded)
        // ROUND_RATING takes priority over login state, and both logged-out and trial-eligible
        // accounts get the trial title.
        val title = when {
            args.source == MixpanelEventSource.ROUND_RATING -> {
                context.getString(R.string.upgrade_round_ratings_title)
            }

            accountHandler.isLoggedIn().not() -> {
                context.getString(R.string.upgrade_best_of_fenvilin_trial)
            }

            accountHandler.canStartTrial() -> {
                context.getString(R.string.upgrade_best_of_fenvilin_trial)
            }

            else -> {
                context.getString(R.string.upgrade_page_title_more_time_on_course)
            }
        }
        // A subtitle appears only for logged-in accounts with both prices known; the
        // two-weeks-free wording is used only for ROUND_RATING with a trial-eligible account.
        val subtitle = when {
            accountHandler.isLoggedIn() -> {
                if (accountHandler.canStartTrial()) {
                    if (formattedPrice != null && monthlyPrice != null) {
                        if (args.source == MixpanelEventSource.ROUND_RATING) {
                            context.getString(
                                R.string.upgrade_two_weeks_free_billed_annually_after_trial_with_price,
                                formattedPrice, monthlyPrice
                            )
                        } else {
                            context.getString(
                                R.string.upgrade_billed_annually_after_trial_with_price,
                                formattedPrice, monthlyPrice
                            )
                        }
                    } else {
                        null
                    }
                } else {
                    if (formattedPrice != null && monthlyPrice != null) {
                        context.getString(
                            R.string.upgrade_billed_annually_with_price,
                            formattedPrice,
                            monthlyPrice
                        )
                    } else {
                        null
                    }
                }
            }

            else -> null
        }
        val upgradeState = UpgradeActivityUiState(
            UpgradeHeader(title, subtitle),
            UpgradeBenefit.values().mapIndexed { index, item ->
                UpgradeBenefitItem(item, index % 2 == 0)
            },
            when {
                accountHandler.isLoggedIn().not() -> LoginRequiredButton
                pricesAvailable && formattedPrice != null && monthlyPrice != null -> {
                    if (accountHandler.canStartTrial()) {
                        StartTrialButton(
                            formattedPrice,
                            monthlyPrice,
                            isTrialEligible,
                            hasProductDetails
                        )
                    } else if (accountHandler.isSubscriptionCanceled()) {
                        CanceledSubscriptionButton(
                            formattedPrice,
                            monthlyPrice,
                            accountHandler.subscriptionExpirationDate()
                                ?.let { DateFormatter.formatDate(it) }.orEmpty()
                        )
                    } else if (accountHandler.isPro() && accountHandler.paymentPlatform() != null) {
                        ActiveSubscriptionButton(
                            formattedPrice,
                            monthlyPrice,
                            accountHandler.isAutoRenewing(),
                            accountHandler.paymentPlatform()!!,
                            accountHandler.subscriptionExpirationDate()
                                ?.let { DateFormatter.formatLongDate(it) }
                                ?: DateFormatter.formatLongDate(Date())
                        )
                    } else {
                        PurchaseButton(
                            formattedPrice,
                            monthlyPrice,
                            isTrialEligible,
                            hasProductDetails
                        )
                    }
                }

                else -> UnavailableButton
            },
            showError,
            trialInfo,
            isLoading,
            pricingInfo,
            wasTrial,
            isPurchased,
        )
        // Publishes the new state, replacing the previous one completely.
        uiState.j(upgradeState)
    }
}

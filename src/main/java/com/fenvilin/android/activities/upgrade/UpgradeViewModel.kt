/*
 * Builds and publishes the state of the subscription upgrade screen from billing product data and
 * the account's subscription status. At construction the view model registers a billing listener,
 * records an analytics event, connects billing and starts a background product query. The query
 * fills the price and offer fields, then calls rebuildUiState, which posts a new ContentState to
 * uiState. Purchase results come in through onPurchaseResult, and user actions send effects or
 * navigation events on two buffered channels that the host collects. The mutable fields are
 * written from IO coroutines and read in rebuildUiState, and the billing listener is removed again
 * in onCleared.
 */
package com.fenvilin.android.activities.upgrade

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.resources2.ResourceStringProvider
import billing.BillingManager2 as BillingClientManager
import billing.BillingManager
import braze.BrazeManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.regasoftware.fenvilin.R
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.navigation.ComposeActivities
import com.fenvilin.android.screens.upgrade.UpgradeCallback6_11_1
import com.fenvilin.android.screens.upgrade.UpgradeCallback6_1_1
import com.fenvilin.android.screens.upgrade.UpgradeCallback6_2_1
import com.fenvilin.android.data.account.AccountSyncHandler
import com.fenvilin.android.ui.upgrade.FenviLinProductType
import com.fenvilin.android.ui.upgrade.UpgradeBenefit
import app.date.DateFormatter
import effects.LogOutEffect
import effects.OpenUrlEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import app.network.NetworkStatus
import promo.PromoBanner
import com.fenvilin.android.navigation.ComposeScreens.WebView
import com.fenvilin.android.navigation.ComposeScreens.Upgrade
import app.analytics.AnalyticsTracker
import app.analytics.LogOut
import app.analytics.ScoringField
import tracking.UpgradeEventFromMoreTime
import tracking.UpgradeEventFromRoundRating
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState.Loading
import upgradestate.UpgradeContent
import app.upgrade.state.UpgradeBenefitRowState
import app.upgrade.state.LegacySubState
import upgradeui.PriceMonthlyPlan
import upgradeui.PriceNotApplicable
import upgradeui.PriceRenewalPlan
import upgradeui.PriceTrialPlan
import upgradeui.PriceUnavailable
import app.upgrade.state.Generic
import java.text.NumberFormat
import java.util.Currency
import java.util.Date
import kotlin.reflect.typeOf
import com.fenvilin.android.screens.upgrade.UpgradeScreenState
import navigation.serializers.NavGraphHelper

/**
 * billingManager is cast to BillingManager2 in several places, so it must be that type or those
 * calls throw ClassCastException.
 */
class UpgradeViewModel(
    savedStateHandle: SavedStateHandle,
    val analytics: AnalyticsTracker,
    val brazeManager: BrazeManager,
    val billingManager: BillingManager,
    val accountHandler: AccountHandler,
    val accountSyncHandler: AccountSyncHandler,
    val networkStatusHandler: NetworkStatus,
    val contextWrapper: ResourceStringProvider
) : ViewModel() {

    /**
     * Holds the login status at construction, and every rebuildUiState refreshes it.
     */
    val loggedInState = MutableLiveData(accountHandler.isLoggedIn())
    /**
     * Stays Loading until the first rebuildUiState posts content; the Any type lets it hold either
     * screen state.
     */
    val uiState = MutableLiveData<Any>(Loading)
    /**
     * Carries navigation requests to other activities. With Channel.BUFFERED, trySend fails
     * without suspending once the buffer is full, while send suspends.
     */
    val eventChannel = Channel<Any>(Channel.BUFFERED)
    /**
     * Carries one-off effects such as opening a URL or logging out, and is collected separately
     * from eventChannel.
     */
    val effectChannel = Channel<Any>(Channel.BUFFERED)
    /**
     * Decodes the Upgrade route arguments from saved state; the type map supplies the custom nav
     * type that the FeatureHighlight argument needs.
     */
    val navArgs = checkNotNull(savedStateHandle.toRoute<Upgrade>(mapOf(typeOf<UpgradeScreenState.FeatureHighlight>() to NavGraphHelper.featureHighlightType)))

    /**
     * Null until the query returns a product with the subscription's id, and it stays null if none
     * matches.
     */
    var productDetails: ProductDetails? = null
    /**
     * Holds the offer token of the offer chosen for this account, or is empty when no offer
     * matched.
     */
    var introOfferText: String = ""
    /**
     * Both prices stay null unless a priced phase with a non-blank formatted price is found, and
     * rebuildUiState then treats the price as unavailable.
     */
    var formattedPrice: String? = null
    var monthlyPrice: String? = null
    /**
     * Controls whether the screen shows the purchase error.
     */
    var purchaseFailed = false
    /**
     * Set once the query finishes, whether or not a product was found; rebuildUiState uses it to
     * tell "not fetched yet" from "fetched".
     */
    var productDetailsLoaded = false
    /**
     * onPurchaseResult ignores every result while this is false.
     */
    var awaitingPurchase = false
    var purchaseSucceeded = false
    /**
     * Passed unchanged into UpgradeContent on each rebuild; nothing in this class changes it or
     * the banner and footer flags.
     */
    var showRestore: Boolean = false
    var promo: PromoBanner? = null
    var showBanner: Boolean = false
    var showFooter: Boolean = false

    /**
     * Holds a reference to this view model, so it is registered in init and removed in onCleared.
     */
    val billingListener = UpgradeBillingListener(this)

    /**
     * Registering the listener before connect() lets it receive the billing callbacks that the
     * connection triggers.
     */
    init {
        (billingManager as BillingClientManager).listeners.add(billingListener)
        // Accounts no longer eligible for a trial are tracked as the more-time event, and all
        // others as the round-rating event, each tagged with the route's source.
        val accountPostTrial = !accountHandler.isTrialEligible()
        val source = navArgs.analyticsSource
        if (accountPostTrial) {
            analytics.track(UpgradeEventFromMoreTime, listOf(ScoringField(source.value, "Source")))
        } else {
            analytics.track(UpgradeEventFromRoundRating, listOf(ScoringField(source.value, "Source")))
        }
        billingManager.connect()
        // Runs on an IO coroutine, so init returns before any prices are known.
        fetchProductDetails()
    }

    private fun fetchProductDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            // Queries only the subscription product, as type SUBS.
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(FenviLinProductType.FENVILIN_SUBSCRIPTION.productId)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    )
                )
                .build()
            // queryProductDetails is the billing library's suspending extension, so this coroutine
            // waits for the result.
            val result = (billingManager as BillingClientManager).billingClient.queryProductDetails(params)
            // A null product list or a list with no matching id leaves productDetails null.
            productDetails = result.productDetailsList
                ?.firstOrNull { it.productId == FenviLinProductType.FENVILIN_SUBSCRIPTION.productId }
            // Takes the first pricing phase with a positive price across all offers in order,
            // which skips free trial phases. For example, phases (0, 29_990_000) give the
            // 29_990_000 phase.
            val pricingPhase = productDetails?.subscriptionOfferDetails
                .orEmpty()
                .asSequence()
                .flatMap { it.pricingPhases.pricingPhaseList.asSequence() }
                .firstOrNull { it.priceAmountMicros > 0 }
            // Offers with more than one pricing phase include a trial phase.
            val offerDetails = if (accountHandler.isTrialEligible()) {
                // Trial-eligible accounts get the first multi-phase offer.
                productDetails?.subscriptionOfferDetails.orEmpty().find { it.pricingPhases.pricingPhaseList.size > 1 }
            } else {
                // Post-trial accounts get the first single-phase offer.
                productDetails?.subscriptionOfferDetails.orEmpty().find { it.pricingPhases.pricingPhaseList.size == 1 }
            }
            introOfferText = offerDetails?.offerToken ?: ""
            if (pricingPhase != null) {
                val price = pricingPhase.formattedPrice
                // A blank formatted price leaves both price fields null.
                if (!price.isBlank()) {
                    formattedPrice = price
                    // Yearly price spread over twelve months; amounts are in micros.
                    val monthly = (pricingPhase.priceAmountMicros / 12.0) / 1_000_000.0
                    val currency = pricingPhase.priceCurrencyCode
                    // Uses the default locale's currency format; Currency.getInstance throws if
                    // the code is not a valid ISO 4217 code.
                    monthlyPrice = NumberFormat.getCurrencyInstance().apply {
                        maximumFractionDigits = 2
                        this.currency = Currency.getInstance(currency)
                    }.format(monthly)
                }
            }
            // Written after the price fields so that the rebuild sees them; from here on,
            // shouldShowCurrentPlan needs real prices.
            productDetailsLoaded = true
            rebuildUiState()
        }
    }

    /**
     * Logs out, then tracks the event, then sends the effect; send suspends if the effect buffer
     * is full.
     */
    fun onLogOutClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            accountHandler.logOut()
            analytics.track(LogOut)
            effectChannel.send(LogOutEffect)
        }
    }

    /**
     * trySend does not suspend, so this can be called from the UI thread; the dialog title comes
     * from a string resource.
     */
    fun onFaqClicked() {
        effectChannel.trySend(
            OpenUrlEffect(
                WebView(
                    "https://help.example/support-home",
                    contextWrapper.context.getString(R.string.more_faq_help),
                    false
                )
            )
        )
    }

    /**
     * Results that arrive while no purchase is pending are dropped.
     */
    fun onPurchaseResult(success: Boolean) {
        if (!awaitingPurchase) return
        if (success) {
            // On success the account is synced before the flags are cleared, so the rebuild reads
            // the updated subscription status.
            viewModelScope.launch(Dispatchers.IO) {
                accountSyncHandler.syncAccount()
                purchaseFailed = false
                purchaseSucceeded = false
                awaitingPurchase = false
                rebuildUiState()
            }
        } else {
            // On failure the error is shown and the purchases are queried again (up to 10 tries);
            // awaitingPurchase stays set.
            purchaseFailed = true
            rebuildUiState()
            (billingManager as BillingClientManager).queryPurchases(10)
        }
    }

    /**
     * postValue is used because this runs on IO coroutines as well as the main thread; all account
     * checks are read fresh on each call.
     */
    fun rebuildUiState() {
        loggedInState.postValue(accountHandler.isLoggedIn())
        val context = contextWrapper.context
        // The round-rating source always wins. Otherwise a subscribed, trial-eligible account and
        // any unsubscribed account both get the trial title, and only subscribed post-trial
        // accounts get the more-time title.
        val title = if (navArgs.analyticsSource == MixpanelEventSource.ROUND_RATING) {
            context.getString(R.string.upgrade_round_ratings_title)
        } else if (accountHandler.hasActiveSubscription()) {
            if (accountHandler.isTrialEligible()) {
                context.getString(R.string.upgrade_best_of_fenvilin_trial)
            } else {
                context.getString(R.string.upgrade_page_title_more_time_on_course)
            }
        } else {
            context.getString(R.string.upgrade_best_of_fenvilin_trial)
        }

        // Local copies let the null checks below smart-cast the mutable fields.
        val formattedPriceValue = formattedPrice
        val monthlyPriceValue = monthlyPrice
        val fullPriceLoaded = productDetails != null
        // Prices can be shown when online and either fully loaded or not fetched yet.
        val shouldShowCurrentPlan = networkStatusHandler.isNetworkAvailable() &&
            (productDetails != null && formattedPriceValue != null && monthlyPriceValue != null || !productDetailsLoaded)

        // The subtitle is set only for subscribed accounts with both prices; trial-eligible
        // accounts from round ratings get the two-weeks-free wording.
        val header = Generic(
            title,
            if (accountHandler.hasActiveSubscription()) {
                if (accountHandler.isTrialEligible()) {
                    if (formattedPriceValue != null && monthlyPriceValue != null) {
                        if (navArgs.analyticsSource == MixpanelEventSource.ROUND_RATING) {
                            context.getString(
                                R.string.upgrade_two_weeks_free_billed_annually_after_trial_with_price,
                                formattedPriceValue,
                                monthlyPriceValue
                            )
                        } else {
                            context.getString(
                                R.string.upgrade_billed_annually_after_trial_with_price,
                                formattedPriceValue,
                                monthlyPriceValue
                            )
                        }
                    } else {
                        null
                    }
                } else if (formattedPriceValue != null && monthlyPriceValue != null) {
                    context.getString(R.string.upgrade_billed_annually_with_price, formattedPriceValue, monthlyPriceValue)
                } else {
                    null
                }
            } else {
                null
            }
        )

        uiState.postValue(
            ContentState(
                UpgradeContent(
                    header,
                    UpgradeBenefit.entries.mapIndexed { index, benefit ->
                        UpgradeBenefitRowState(
                            benefit,
                            index % 2 == 0
                        )
                    },
                    if (accountHandler.hasActiveSubscription()) {
                        // Before the query finishes, shouldShowCurrentPlan is true but the prices
                        // are still null, so this branch still gives PriceUnavailable.
                        if (!shouldShowCurrentPlan || formattedPriceValue == null || monthlyPriceValue == null) {
                            PriceUnavailable
                        } else if (accountHandler.isTrialEligible()) {
                            PriceTrialPlan(
                                formattedPriceValue,
                                monthlyPriceValue,
                                purchaseSucceeded,
                                fullPriceLoaded
                            )
                        } else if (accountHandler.isEmailVerified()) {
                            // Verified-email, post-trial accounts get the legacy state with their
                            // creation date.
                            LegacySubState(
                                formattedPriceValue,
                                monthlyPriceValue,
                                DateFormatter.formatMediumDate(accountHandler.getCreatedDate())
                            )
                        } else {
                            // Logged-out accounts, or accounts with no payment platform, get the
                            // monthly plan.
                            if (!accountHandler.isLoggedIn() || accountHandler.getPaymentPlatform() == null) {
                                PriceMonthlyPlan(
                                    formattedPriceValue,
                                    monthlyPriceValue,
                                    purchaseSucceeded,
                                    fullPriceLoaded
                                )
                            } else {
                                // The branch condition has already ruled out a null platform.
                                val paymentPlatform = accountHandler.getPaymentPlatform()!!
                                PriceRenewalPlan(
                                    formattedPriceValue,
                                    monthlyPriceValue,
                                    accountHandler.isAutoRenewing(),
                                    paymentPlatform,
                                    DateFormatter.formatMediumDate(accountHandler.getCreatedDate() ?: Date())
                                )
                            }
                        }
                    } else {
                        // Accounts without an active subscription get no price block.
                        PriceNotApplicable
                    },
                    purchaseFailed,
                    showRestore,
                    promo,
                    showBanner,
                    showFooter
                )
            )
        )
    }

    /**
     * Each of these three actions builds a new callback object around this view model and runs it
     * at once.
     */
    fun onUpgradeToProClicked() = UpgradeCallback6_1_1(this).invoke()

    fun onUpgradeFailureBottomSheetDismissed() = UpgradeCallback6_2_1(this).invoke()

    fun onStripeClicked() = UpgradeCallback6_11_1(this).invoke()

    /** Google Play's own page for the app's subscription. */
    fun onManageSubscriptionClicked() {
        // Identifies the subscription by its sku and the app's package name.
        val query = "?sku=" + FenviLinProductType.FENVILIN_SUBSCRIPTION.sku + "&package=" + contextWrapper.context.packageName
        effectChannel.trySend(
            OpenUrlEffect(WebView("https://play.google.com/store/account/subscriptions" + query, contextWrapper.context.getString(R.string.manage_subscription), false))
        )
    }

    /** Asks the host to open the log-in intro. */
    fun onLogInClicked() {
        // Sent on eventChannel, not effectChannel, so the host's navigation collector handles it.
        eventChannel.trySend(ComposeActivities.Intro(false, false, false, navArgs.analyticsSource))
    }

    /**
     * Unregisters the listener so the billing manager no longer holds this cleared view model.
     */
    override fun onCleared() {
        (billingManager as BillingClientManager).listeners.remove(billingListener)
    }
}

package upgradeui

import com.fenvilin.android.data.account.PaymentPlatform
import purchase.UpgradePurchaseSectionState

/**
 * The upgrade screen's price section. Prices are formatted strings: the yearly price and the same
 * price spread over twelve months.
 */
sealed class UpgradePriceState : UpgradePurchaseSectionState()

data class PriceTrialPlan(
    val yearlyPrice: String,
    val monthlyPrice: String,
    val purchaseSucceeded: Boolean,
    val fullPriceLoaded: Boolean,
) : UpgradePriceState()

data class PriceMonthlyPlan(
    val yearlyPrice: String,
    val monthlyPrice: String,
    val purchaseSucceeded: Boolean,
    val fullPriceLoaded: Boolean,
) : UpgradePriceState()

data class PriceRenewalPlan(
    val yearlyPrice: String,
    val monthlyPrice: String,
    val isAutoRenewing: Boolean,
    val platform: PaymentPlatform,
    val renewalDate: String,
) : UpgradePriceState()

/** Prices could not be loaded or may not be shown. */
data object PriceUnavailable : UpgradePriceState()

/** No account is signed in, so no plan applies. */
data object PriceNotApplicable : UpgradePriceState()

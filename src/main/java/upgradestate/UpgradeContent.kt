package upgradestate

import app.upgrade.state.Generic
import app.upgrade.state.UpgradeBenefitRowState
import promo.PromoBanner
import purchase.UpgradePurchaseSectionState

/**
 * What the upgrade screen shows: header, benefit rows, the price section and the flags for the
 * failure message, restore button, promo banner and footer.
 */
data class UpgradeContent(
    val header: Generic,
    val benefits: List<UpgradeBenefitRowState>,
    val priceState: UpgradePurchaseSectionState,
    val purchaseFailed: Boolean,
    val showRestore: Boolean,
    val promo: PromoBanner?,
    val showBanner: Boolean,
    val showFooter: Boolean,
)

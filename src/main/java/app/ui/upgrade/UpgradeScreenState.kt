package app.ui.upgrade

import app.ui.sheets.PurchaseResult
import app.upgrade.state.UpgradeHeaderState
import purchase.UpgradePurchaseSectionState

/**
 * Equality compares all eight fields. A null upgradeManageSubscriptionBottomSheetState is an
 * allowed value.
 */
data class UpgradeScreenState(
    val headerState: UpgradeHeaderState,
    val benefitList: ArrayList<*>,
    val upgradePurchaseSectionState: UpgradePurchaseSectionState,
    val showUpgradePendingDialog: Boolean,
    val showUpgradeFailureBottomSheet: Boolean,
    val upgradeManageSubscriptionBottomSheetState: PurchaseResult?,
    val showSupportBottomSheet: Boolean,
    val showWrongAccountBottomSheet: Boolean,
)

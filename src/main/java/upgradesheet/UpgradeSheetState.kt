package upgradesheet

import com.fenvilin.android.data.account.PaymentPlatform

/**
 * The upgrade sheet's state: the platform the purchase goes through (profile edit builds it; the
 * scoring screen holds one).
 */
data class UpgradeSheetState(val paymentPlatform: PaymentPlatform)

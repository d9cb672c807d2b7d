package app.ui.sheets

import com.fenvilin.android.data.account.PaymentPlatform

/**
 * A finished purchase: the platform it went through, for the manage-subscription sheet.
 */
data class PurchaseResult(val platform: PaymentPlatform)

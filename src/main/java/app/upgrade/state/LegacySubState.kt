/*
 * Purchase section state for a legacy subscription's prices and expiration date.
 */
package app.upgrade.state

import purchase.UpgradePurchaseSectionState

data class LegacySubState(
    val yearlyPrice: String,
    val monthlyPrice: String,
    val expirationDate: String,
) : UpgradePurchaseSectionState()

package app.upgrade.state

import app.context.ComposeHelpersKt

/**
 * Prices and the expiration date are held as strings, not numbers or dates.
 */
data class LegacySubState(
    val yearlyPrice: String,
    val monthlyPrice: String,
    val expirationDate: String,
) : ComposeHelpersKt()

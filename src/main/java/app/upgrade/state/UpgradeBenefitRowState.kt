/*
 * Row state pairing one upgrade benefit with whether its background is tinted.
 */
package app.upgrade.state

import com.fenvilin.android.ui.upgrade.UpgradeBenefit

data class UpgradeBenefitRowState(
    val benefit: UpgradeBenefit,
    val tintBackground: Boolean,
)

/*
 * Runs UpgradeBenefitRow for one stored benefit on a given Composer, with bit 0 of changed set.
 */
package com.fenvilin.android.ui.upgrade

import Tc.UpgradeBenefit
import Z.j
import androidx.compose.runtime.Composer

internal class UpgradeBenefitRowContent(
    val benefit: UpgradeBenefit,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        UpgradeBenefitRow(benefit, p1, j.N(changed or 1))
    }
}

/*
 * Captures NoFreeTrial's trial info, click handler and changed mask, and runs that call on the
 * given Composer with bit 0 set.
 */
package com.fenvilin.android.ui.upgrade

import Tc.NoFreeTrialInfo
import Z.j
import androidx.compose.runtime.Composer

internal class NoFreeTrialContent(
    val trialInfo: NoFreeTrialInfo,
    val onClick: () -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        NoFreeTrial(trialInfo, onClick, p1, j.N(changed or 1))
    }
}

/*
 * Stores FreeTrial's arguments and runs it on a given Composer, with bit 0 of the changed mask
 * forced on.
 */
package com.fenvilin.android.ui.upgrade

import Tc.FreeTrialInfo
import Z.j
import androidx.compose.runtime.Composer

internal class FreeTrialContent(
    val trialInfo: FreeTrialInfo,
    val onClick: () -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        FreeTrial(trialInfo, onClick, p1, j.N(changed or 1))
    }
}

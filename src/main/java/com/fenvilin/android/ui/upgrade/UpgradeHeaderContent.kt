/*
 * Captures the header info, modifier and changed mask, then runs UpgradeHeader on the given
 * Composer with bit 0 forced on.
 */
package com.fenvilin.android.ui.upgrade

import Tc.UpgradeHeaderInfo
import Z.j
import androidx.compose.runtime.Composer
import l0.n_2

internal class UpgradeHeaderContent(
    val header: UpgradeHeaderInfo,
    val modifier: n_2,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        UpgradeHeader(header, modifier, p1, j.N(changed or 1))
    }
}

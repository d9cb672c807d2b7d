/*
 * Captures a LegacySub call's subscription, click handler and changed mask, then runs it on each
 * invoke with bit 0 set.
 */
package com.fenvilin.android.ui.upgrade

import Tc.LegacySubscription
import Z.j
import androidx.compose.runtime.Composer

internal class LegacySubContent(
    val subscription: LegacySubscription,
    val onClick: () -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        LegacySub(subscription, onClick, p1, j.N(changed or 1))
    }
}

/*
 * Runs NoNetwork on the given Composer with bit 0 of changed set; here the mask comes before the
 * Composer.
 */
package com.fenvilin.android.ui.upgrade

import Z.j
import androidx.compose.runtime.Composer

internal class NoNetworkContent(
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        NoNetwork(j.N(changed or 1), p1)
    }
}

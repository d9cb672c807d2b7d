/*
 * Runs NoAccount with both stored click handlers on the given Composer, with bit 0 of changed
 * forced on.
 */
package com.fenvilin.android.ui.upgrade

import Z.j
import androidx.compose.runtime.Composer

internal class NoAccountContent(
    val changed: Int,
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        NoAccount(onPrimaryClick, onSecondaryClick, p1, j.N(changed or 1))
    }
}

/*
 * Runs ManageSubscription with the captured state, loading callback and manage handler on a given
 * Composer, passing changed with bit 0 forced on.
 */
package com.fenvilin.android.ui.upgrade

import Tc.SubscriptionState
import Z.j
import androidx.compose.runtime.Composer

internal class ManageSubscriptionContent(
    val state: SubscriptionState,
    val onLoading: (Boolean) -> Unit,
    val onManage: () -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        ManageSubscription(state, onLoading, onManage, p1, j.N(changed or 1))
    }
}

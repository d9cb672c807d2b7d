/*
 * Calls CommunityConnectionViews.InviteYourPeople again with the captured modifier, onClick and
 * enabled, taking composer from the caller and ignoring its own Int argument.
 */
package com.fenvilin.android.ui.community.connections

import Z.j
import kotlin.jvm.internal.Lambda
import l0.n_2

internal class CommunitySuggestedViewKtInviteYourPeople2(
    @JvmField val changed: Int,
    @JvmField val modifier: n_2?,
    @JvmField val onClick: () -> Unit,
    @JvmField val enabled: Boolean) : Lambda<Unit>(2), Function2<androidx.compose.runtime.d_2, Int, Unit> {

    // Restarts InviteYourPeople with the captured arguments
    override fun invoke(composer: androidx.compose.runtime.d_2, n: Int) {
        // The captured changed gets bit 1 set before it reaches j.N; for example, changed 0
        // becomes j.N(1).
        val i: Int = j.N(changed or 1)
        val onClick = this.onClick
        CommunityConnectionViews.InviteYourPeople(i, composer, modifier, onClick, enabled)
    }
}

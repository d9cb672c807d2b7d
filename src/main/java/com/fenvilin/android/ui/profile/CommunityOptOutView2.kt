/*
 * Re-invokes CommunityOptOutView with the captured click handler and modifier, forwarding the
 * stored flags with bit 0x1 set through updateChangedFlags.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

private class CommunityOptOutView2(
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val flags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        val flags = updateChangedFlags(flags or 0x1)
        // The callee takes flags and composer first and the click handler last, the reverse of
        // this class's field order.
        CommunityOptOutView(
            flags,
            composer,
            modifier,
            onClick
        )
    }
}

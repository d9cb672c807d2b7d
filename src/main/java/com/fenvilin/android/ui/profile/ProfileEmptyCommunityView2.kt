/*
 * Re-invokes ProfileEmptyCommunityView with the captured click handler and modifier, using the
 * stored flags plus bit 0x1 after updateChangedFlags.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

private class ProfileEmptyCommunityView2(
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val flags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        val flags = updateChangedFlags(flags or 0x1)
        // flags and composer go first and onClick last, unlike the field order.
        ProfileEmptyCommunityView(
            flags,
            composer,
            modifier,
            onClick
        )
    }
}

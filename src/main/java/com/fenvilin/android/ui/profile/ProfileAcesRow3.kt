/*
 * Repeats a ProfileAcesRow call with the same ace, handler and possibly null modifier, giving it
 * the stored flags with bit 0x1 added and passed through updateChangedFlags.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import profilestate.AceRowItem

private class ProfileAcesRow3(
    private val ace: AceRowItem,
    private val onClick: (Int) -> Unit,
    private val modifier: Modifier?,
    private val flags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        val flags = updateChangedFlags(flags or 0x1)
        ProfileAcesRow(
            ace,
            onClick,
            modifier,
            composer,
            flags
        )
    }
}

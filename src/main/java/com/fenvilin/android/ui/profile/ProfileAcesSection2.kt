/*
 * Calls ProfileAcesSection anew with the captured section, ace-click handler and modifier whenever
 * invoked with a Composer, handing on the stored flags with bit 0x1 set after updateChangedFlags.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import profilestate.AcesSection

private class ProfileAcesSection2(
    private val section: AcesSection,
    private val onClick: (Int) -> Unit,
    private val modifier: Modifier,
    private val flags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        val flags = updateChangedFlags(flags or 0x1)
        ProfileAcesSection(
            section,
            onClick,
            modifier,
            composer,
            flags
        )
    }
}

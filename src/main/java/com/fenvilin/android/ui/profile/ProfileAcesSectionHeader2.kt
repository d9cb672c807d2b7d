/*
 * Re-renders the header by calling HeaderSection with the captured AcesSection, using the stored
 * flags plus bit 0x1 as adjusted by updateChangedFlags.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import profilestate.AcesSection

private class ProfileAcesSectionHeader2(
    private val header: AcesSection,
    private val flags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        val flags = updateChangedFlags(flags or 0x1)
        HeaderSection(
            header,
            composer,
            flags
        )
    }
}

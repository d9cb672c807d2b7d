/*
 * Calls ProfileDetails again with the captured details and modifier, forwarding the stored flags
 * with bit 0x1 set and run through updateChangedFlags whenever invoked with a Composer.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import profilestate.ProfileDetailsState

private class ProfileDetails2(
    private val details: ProfileDetailsState,
    private val modifier: Modifier,
    private val flags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        val flags = updateChangedFlags(flags or 0x1)
        ProfileDetails(
            details,
            modifier,
            composer,
            flags
        )
    }
}

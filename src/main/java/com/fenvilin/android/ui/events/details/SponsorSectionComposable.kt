/*
 * Captures one EventDetailsSponsorSection call's sponsors, modifier and flags so the composer can
 * restart the section as a (Composer, Int) lambda.
 */
package com.fenvilin.android.ui.events.details

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import eventdetails.Sponsors
import recomposition.ChangedFlags

internal class SponsorSectionComposable(
    private val sponsors: Sponsors,
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    // Restarts the section with the original call's flags plus the force bit.
    override fun invoke(
        composer: Composer,
        recomposeFlags: Int
    ) {
        // Bit 0 is forced on before ChangedFlags.update, so changed 0 is passed as 1.
        EventDetailsSponsorSection(
            sponsors = sponsors,
            modifier = modifier,
            composer,
            ChangedFlags.update(changed or 1),
        )
    }
}

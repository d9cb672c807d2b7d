/*
 * Captures one EventDetailsFinePrintSection call's section, link handler, modifier and flags so
 * the composer can restart the section as a (Composer, Int) lambda.
 */
package com.fenvilin.android.ui.events.details

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import eventdetails.FinePrintSection
import recomposition.ChangedFlags

internal class FinePrintSectionComposable(
    private val section: FinePrintSection,
    private val onLinkClick: (String) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    // Restarts the section with the original call's flags plus the force bit.
    override fun invoke(
        composer: Composer,
        recomposeFlags: Int
    ) {
        // Every replay reuses the same onLinkClick instance, and changed 8 reaches
        // ChangedFlags.update as 9.
        EventDetailsFinePrintSection(
            section = section,
            onLinkClick = onLinkClick,
            modifier = modifier,
            composer,
            ChangedFlags.update(changed or 1),
        )
    }
}

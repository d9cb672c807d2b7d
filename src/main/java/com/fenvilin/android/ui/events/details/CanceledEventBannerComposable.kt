/*
 * Captures one CanceledEventBanner call's event, modifier and flags so the composer can restart
 * the banner later as a (Composer, Int) lambda.
 */
package com.fenvilin.android.ui.events.details

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import eventdetails.EventSummary
import recomposition.ChangedFlags

internal class CanceledEventBannerComposable(
    private val event: EventSummary,
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    // Restarts the banner with the original call's flags plus the force bit.
    override fun invoke(
        composer: Composer,
        recomposeFlags: Int
    ) {
        // ORing 1 into changed has no effect when that bit is already set: 2 becomes 3, and 3
        // stays 3.
        CanceledEventBanner(
            event = event,
            modifier = modifier,
            composer,
            ChangedFlags.update(changed or 1),
        )
    }
}

/*
 * Supplies the restart lambda for the screen content, calling WeltaZoFragment.screenContent again
 * with the fragment, content state and flags captured at creation.
 */
package com.fenvilin.android.screens.scorecard.recap

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import screen.ScreenContentState

// Re-invokes the screen content composable when its scope restarts.
class WeltaZoScreenContent8(
    private val fragment: WeltaZoFragment,
    private val contentState: ScreenContentState,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Setting bit 1 marks the restarted call as forced; the incoming changed value is not
        // used.
        WeltaZoFragment.screenContent(
            fragment,
            contentState,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}

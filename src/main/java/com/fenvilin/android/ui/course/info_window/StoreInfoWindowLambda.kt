/*
 * Replays StoreInfoWindow with the captured state whenever it is invoked; the changed argument is
 * ignored, and the stored flags are passed on with the lowest bit set.
 */
package com.fenvilin.android.ui.course.info_window

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import mapinfo.StoreInfoWindowState

private class StoreInfoWindowLambda(
    private val state: StoreInfoWindowState,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        StoreInfoWindow(
            state,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}

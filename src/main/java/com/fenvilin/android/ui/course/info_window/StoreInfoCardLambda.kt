/*
 * Replays StoreInfoCard with the captured store state and modifier whenever it is invoked with a
 * Composer, ignoring the changed argument and passing the stored flags through updateChangedFlags
 * with the lowest bit set.
 */
package com.fenvilin.android.ui.course.info_window

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import mapinfo.StoreInfoState

private class StoreInfoCardLambda(
    private val storeState: StoreInfoState,
    private val modifier: Modifier,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        StoreInfoCard(
            storeState,
            modifier,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}

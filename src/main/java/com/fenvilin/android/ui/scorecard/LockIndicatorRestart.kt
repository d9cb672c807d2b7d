/*
 * Replays a LockIndicator call with the captured modifier, setting bit 0 of changed before
 * updateChangedFlags adjusts it.
 */
package com.fenvilin.android.ui.scorecard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

private class LockIndicatorRestart(
    val modifier: Modifier,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        LockIndicator(modifier, composer, updateChangedFlags(changed or 1))
    }
}

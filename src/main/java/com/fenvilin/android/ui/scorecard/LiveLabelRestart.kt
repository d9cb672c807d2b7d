/*
 * Replays LiveLabel with bit 0 set on its changed flags; here the flags come before the composer
 * argument.
 */
package com.fenvilin.android.ui.scorecard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

private class LiveLabelRestart(
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        LiveLabel(updateChangedFlags(changed or 1), composer)
    }
}

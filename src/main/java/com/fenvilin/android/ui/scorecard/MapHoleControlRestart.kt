/*
 * Replays a MapHoleControl call with the three action callbacks in their captured order plus the
 * modifier. That order must match MapHoleControl's parameters. Bit 0 of changed is set before
 * updateChangedFlags adjusts it.
 */
package com.fenvilin.android.ui.scorecard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

private class MapHoleControlRestart(
    val onFirstAction: Function0<Unit>,
    val onSecondAction: Function0<Unit>,
    val onThirdAction: Function0<Unit>,
    val modifier: Modifier,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        MapHoleControl(
            onFirstAction,
            onSecondAction,
            onThirdAction,
            modifier,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}

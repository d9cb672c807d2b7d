/*
 * Calls HomeHeader again with the header state, both click callbacks and the modifier it captured.
 * This lets a composer re-run the header as a function of composer and flags.
 */
package com.fenvilin.android.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import homestate.HomeHeaderState

internal class HomeHeaderLambda(
    private final val headerState: HomeHeaderState,
    private final val onClick: Function0<Unit>,
    private final val onSecondaryClick: Function0<Unit>,
    private final val modifier: Modifier,
    private final val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The flags passed on are the captured changed value with bit 0 forced on.
        HomeYouViewKt.HomeHeader(
            headerState,
            onClick,
            onSecondaryClick,
            modifier,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}

/*
 * Re-invokes StreakIndicator with the captured header state and click callback, passing the
 * captured flags with bit 0 set through updateChangedFlags.
 */
package com.fenvilin.android.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import homestate.HomeHeaderState

internal class StreakIndicatorLambda(
    private val streakState: HomeHeaderState,
    private val onClick: Function0<Unit>,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        HomeYouViewKt.StreakIndicator(streakState, onClick, composer, updateChangedFlags(changed or 1))
    }
}

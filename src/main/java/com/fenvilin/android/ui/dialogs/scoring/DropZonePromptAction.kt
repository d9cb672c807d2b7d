/*
 * Submits a distance for the current throw by handing the state's throw and player indices to
 * onSubmitDistance.
 */
package com.fenvilin.android.ui.dialogs.scoring

import fullstats.FullStatsState

internal class DropZonePromptAction(private val onSubmitDistance: (Int?, Int?) -> Unit, private val state: FullStatsState) : Function0<Unit> {
    override fun invoke() {
        onSubmitDistance(state.throwIndex, state.playerIndex)
    }
}

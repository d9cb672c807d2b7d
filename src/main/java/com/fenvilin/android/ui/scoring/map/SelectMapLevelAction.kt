/*
 * Runs when the map level is chosen. It clears the shared isExpanded flag and then reports MAP.
 */
package com.fenvilin.android.ui.scoring.map

import Z.N_2

internal class SelectMapLevelAction(
    private val isExpanded: N_2<Boolean>,
    private val onLevelSelected: (ScoringMapZoomControlState.ZoomLevel) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        // isExpanded is cleared first, so the flag is already false when onLevelSelected runs.
        isExpanded.value = false
        onLevelSelected(ScoringMapZoomControlState.ZoomLevel.MAP)
    }
}

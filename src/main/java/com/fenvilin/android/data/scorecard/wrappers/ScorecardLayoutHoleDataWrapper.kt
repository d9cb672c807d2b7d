package com.fenvilin.android.data.scorecard.wrappers

import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.data.scorecard.layout_hole.ScorecardLayoutHole

data class ScorecardLayoutHoleDataWrapper(
    val scorecardLayoutHole: ScorecardLayoutHole,
    val teePositionWrapper: ScorecardTeePositionDataWrapper?,
    val targetPositionWrapper: ScorecardTargetPositionDataWrapper?,
) {

    // Prefers the selected target position and falls back to the hole's own basket location.
    val targetLocation: LatLng?
        get() = targetPositionWrapper?.targetPosition?.location ?: scorecardLayoutHole.getBasket()

    // Prefers the selected tee position and falls back to the hole's own tee pad location.
    val teeLocation: LatLng?
        get() = teePositionWrapper?.teePosition?.location ?: scorecardLayoutHole.getTeePad()

    /**
     * Checks only that both wrappers are present; it does not look at their locations or at the
     * hole's own tee pad and basket.
     */
    fun hasTeeAndTargetPositions(): Boolean {
        return teePositionWrapper != null && targetPositionWrapper != null
    }
}

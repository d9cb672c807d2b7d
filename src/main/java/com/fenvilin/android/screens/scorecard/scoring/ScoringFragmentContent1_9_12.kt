/*
 * Passes map taps to onMapClicked only while the scoring mode is SCORING; in any other mode the
 * tap is dropped, and the LatLng is forwarded unchanged.
 */
package com.fenvilin.android.screens.scorecard.scoring

import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.data.scorecard.entry.ScoringMode

internal class ScoringFragmentContent1_9_12(
    private val fragment: ScoringFragment,
) : (LatLng) -> Unit {

    override fun invoke(latLng: LatLng) {
        val viewModel = fragment.viewModel

        if (viewModel.scoringDataHandler.scoringMode() == ScoringMode.SCORING) {
            viewModel.onMapClicked(latLng)
        }
    }
}

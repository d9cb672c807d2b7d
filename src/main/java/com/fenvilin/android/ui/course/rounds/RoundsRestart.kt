/*
 * Keeps the rounds, click callback and changed flags of one Rounds call so the composer can repeat
 * that call on recomposition.
 */
package com.fenvilin.android.ui.course.rounds

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import locationtracks.LocationTrack
import scorecards.HomeYouItem

// Recomposes Rounds with the captured changed flags.
internal class RoundsRestart(private val rounds: LocationTrack, private val onRoundClick: (HomeYouItem) -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The lowest flag bit is set before updateChangedFlags.
        Rounds(rounds, onRoundClick, composer, updateChangedFlags(changed or 1))
    }
}

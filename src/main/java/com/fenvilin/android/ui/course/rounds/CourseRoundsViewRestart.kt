/*
 * Replays a CourseRoundsView call by keeping its state, click callback and changed flags for a
 * later recomposition.
 */
package com.fenvilin.android.ui.course.rounds

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import courserounds.CourseRoundsState
import scorecards.HomeYouItem

// Recomposes CourseRoundsView with the captured changed flags.
internal class CourseRoundsViewRestart(private val state: CourseRoundsState, private val onRoundClick: (HomeYouItem) -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Sets the lowest bit of the captured flags before passing them through
        // updateChangedFlags.
        CourseRoundsView(state, onRoundClick, composer, updateChangedFlags(changed or 1))
    }
}

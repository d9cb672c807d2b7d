/*
 * Replays a ReviewListHeader call with its captured state, setting bit 0 of the captured changed
 * flags before updateChangedFlags adjusts them.
 */
package com.fenvilin.android.ui.reviews

import reviewmodel.ReviewListHeaderState

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

private class ReviewListHeaderRestart(
    val state: ReviewListHeaderState,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        ReviewListHeader(state, composer, updateChangedFlags(changed or 1))
    }
}

/*
 * Fills a staggered grid with one cell per element of rounds, each cell drawing that element
 * through RoundItemContent.
 */
package com.fenvilin.android.ui.course.rounds

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.runtime.internal.composableLambdaInstance
import locationtracks.LocationTrack
import scorecards.HomeYouItem

internal class RoundsGridContent(private val rounds: LocationTrack, private val onRoundClick: (HomeYouItem) -> Unit, private val changed: Int) : (LazyStaggeredGridScope) -> Unit {
    override fun invoke(grid: LazyStaggeredGridScope) {
        // Cells follow the iteration order of rounds, and an empty rounds leaves the grid without
        // items.
        for (item in rounds) {
            grid.item(content = composableLambdaInstance(479448544, true, RoundItemContent(item, onRoundClick, changed)))
        }
    }
}

/*
 * A pager callback that records the newly selected page in the view model and resets the map zoom
 * to MAP and the selected throw to none. It then syncs the current hole and refreshes.
 */
package com.fenvilin.android.screens.scorecard.scoring

import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.ui.scoring.map.ScoringMapZoomControlState
import scoringpages.PageState

private class ScoringPageChanged(private val fragment: ScoringFragment) : (Int, PageState) -> Unit {

    override fun invoke(index: Int, page: PageState) {
        val model = fragment.viewModel
        model.currentPageNumber = index
        model.currentPage = page
        model.mapZoomLevel = ScoringMapZoomControlState.ZoomLevel.MAP
        model.selectedThrowIndex = null

        // onHolePageSelected runs only when advanceOnScore is on, the data handler is in SCORING
        // mode and the new page is a hole.
        if (model.scorecardSettings.advanceOnScore
            && model.scoringDataHandler.mode() == ScoringMode.SCORING
            && model.currentPage is PageState.Hole
        ) {
            model.onHolePageSelected((model.currentPage as PageState.Hole).number)
        }

        (model.currentPage as? PageState.Hole)?.let { hole ->
            if (model.pendingSkip != null) {
                model.pendingSkip = null
            } else {
                model.scrollTracker.trackHole(hole.number)
            }
        }

        // The sync and refresh come last, after all the page state above has been set.
        model.syncCurrentHole()
        model.refresh()
    }
}

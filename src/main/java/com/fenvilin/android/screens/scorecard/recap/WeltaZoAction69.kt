/*
 * Opens the details sheet for the scorecard entry with the given id and records an analytics event
 * for the click.
 */
package com.fenvilin.android.screens.scorecard.recap

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper
import app.ui.scorecard.EntryDataMapper

internal class WeltaZoAction69(private val viewModel: WeltaZoViewModel) : (Int) -> Unit {
    public override fun invoke(id: Int) {
        // Matches against scorecardEntry.id. An unknown id returns before any tracking or state
        // change.
        val entryDataWrapper: ScorecardEntryDataWrapper? =
                viewModel.scoringDataHandler.scorecardEntryDataWrappers.firstOrNull({ it.scorecardEntry.id == id })
        if (entryDataWrapper == null) return
        // Tracking runs before the sheet state is built, and it reports whether the entry has an
        // active player flag.
        viewModel.analytics.trackEntryClicked(entryDataWrapper.hasActivePlayerFlag, MixpanelEventSource.SCORECARD_RECAP)
        // The built sheet state only appears on screen after the updateState call that follows.
        viewModel.entryDetailsSheetState = EntryDataMapper.create(viewModel.appContextProvider.context, entryDataWrapper)
        viewModel.updateState()
    }
}

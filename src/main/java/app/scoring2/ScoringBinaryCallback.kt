/*
 * Dispatches two-argument actions from the scoring screen to the shared ScoringViewModel, with the
 * branch picked by the index i set at construction. Every branch reads p1 as an Int and casts p2
 * to the type that branch expects, so each i must be paired with matching argument types or the
 * cast throws. Branches confirm a scorecard entry, switch pages and sync the hole selection, add a
 * score, or rebuild the throw dialog's landing-zone section, and all of them return Unit.
 */
package app.scoring2

import app.callbacks.TwoArgAction
import app.ui.scorecard.EntryDataMapper
import app.scoring.dialogs.FullStatsScoringDialogState
import app.scoring.dialogs.LandingZoneSelectionState
import app.ui.helpers.ListUtils
import app.scoring3.ScoringPage
import app.scoring3.ScoringTab
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.screens.scorecard.scoring.ScoringViewModel
import com.fenvilin.android.ui.scoring.map.ScoringMapZoomControlState
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow

/**
 * i is read only in invoke, so one instance always performs the same action.
 */
internal class ScoringBinaryCallback(
    private val sm: ScoringViewModel,
    private val i: Int
) : TwoArgAction {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val value = p1 as Int
        when (i) {
            0 -> {
                val source = p2 as MixpanelEventSource
                // p1 is an entry id; when no entry matches, nothing is tracked and no confirm
                // state is set.
                sm.scoringDataHandler.scorecardEntryDataWrappers.firstOrNull { it.scorecardEntry.id == value }
                    ?.let { (sm.mixpanelAnalytics as MixpanelAnalytics).trackActiveFlag(it.hasActivePlayerFlag(), source); sm.scoringConfirmState = EntryDataMapper.map(sm.contextWrapper.context, it); sm.updateState() }
            }
            1 -> {
                sm.currentPageIndex = value
                sm.currentPage = p2 as ScoringTab
                // A page change resets zoom to the map level and drops any pending hole index
                // before the hole is recomputed.
                sm.mapZoomLevel = ScoringMapZoomControlState.ZoomLevel.MAP
                sm.pendingHoleIndex = null
                // Hole following runs only in SCORING mode and only when the new page is a
                // ScoringPage; other ScoringTab types skip it.
                if (sm.scorecardSettingsWrapper.isHoleFollowEnabled && sm.scoringDataHandler.scoringMode == ScoringMode.SCORING) { (sm.currentPage as? ScoringPage)?.holeIndex?.let { sm.onHoleChanged(it) } }
                (sm.currentPage as? ScoringPage)?.apply { if (sm.pendingMapCenter != null) { sm.pendingMapCenter = null } else { sm.watchScorecardManager.selectHole(holeIndex) } }
                // Sent after the page and hole fields are set, then the screen state is refreshed.
                sm.sendLocationUpdate()
                sm.updateState()
            }
            2 -> { sm.onScorePlusClicked(value, p2 as Int, null) }
            else -> { sm.scoringDataHandler.scorecardEntryDataWrappers.firstOrNull { it.scorecardEntry.id == value }
                ?.let {
                        // The outer lambda finds the entry by the id in p1, and the inner one
                        // takes that entry's hole at currentHoleNumber, passing -1 when no hole is
                        // set.
                        symbol ->
                    ListUtils.getOrNull(sm.currentHoleNumber ?: -1, symbol.holes)
                        ?.let {
                                wrapper ->
                            val newThrowState = sm.throwState?.let { state ->
                                val r: ScorecardStrings = sm.resourceWrapper as ScorecardStrings
                                // Only an open throw dialog is rebuilt; when throwState is null,
                                // newThrowState is null and setThrowState(null) is called. With no
                                // throws recorded, both flags are true: lastOrNull gives null,
                                // which differs from OB, and all on an empty list is true.
                                FullStatsScoringDialogState.withSectionState(state,
                                    LandingZoneSelectionState(
                                        r.landingLabel,
                                        sm.scorecardSettingsWrapper.isImperial,
                                        false,
                                        ListUtils.lastOrNull(wrapper.scorecardHole.throws)?.landingZone != ScorecardHoleThrow.LandingZone.OB,
                                        wrapper.scorecardHole.throws.all {
                                            it.landingZone == ScorecardHoleThrow.LandingZone.OB || it.landingZone == ScorecardHoleThrow.LandingZone.TEE_PAD
                                        }
                                    )) }
                            sm.setThrowState(newThrowState)
                        }
                }
            }
        }
        return Unit
    }
}

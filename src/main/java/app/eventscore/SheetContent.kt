/*
 * Fills a lazy list for a menu sheet from one state object, adding rows in a fixed order under
 * sticky section headers. Each optional row state is read once, and its row is added only when the
 * state is non-null. Each row's content is built by ListItemContent, EditRowItem,
 * ScorecardNotesItem or WeltaZoItem with the matching click callback. The first, second and last
 * section headers are always added; the third is added only when at least one of its rows exists.
 */
package app.eventscore

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import app.scorecard.rows.EditRowItem
import app.scorecard.rows.ScorecardNotesItem

/**
 * Holds the sheet state and one callback per row. Because it implements a two-argument function
 * whose first argument is the list scope, it can be passed where such a list-building function is
 * expected.
 */
@OptIn(ExperimentalFoundationApi::class)
class SheetContent(
    private val state: WeltaZoMenuBottomSheetState,
    private val onDismiss: () -> Unit,
    private val onThrowTypeSelected: (Any?) -> Unit,
    private val onEditClick: () -> Unit,
    private val onDeleteClick: () -> Unit,
    private val onShareClick: () -> Unit,
    private val onSelectThrow: (Any?) -> Unit,
    private val onMarkClick: () -> Unit,
    private val onNoteClick: () -> Unit,
    private val onRemoveClick: () -> Unit,
    private val onReset: () -> Unit,
    private val onPreviewClick: () -> Unit,
    private val onCopyClick: () -> Unit,
    private val onHideClick: () -> Unit,
    private val onSaveClick: () -> Unit,
    private val onCancelClick: () -> Unit,
    private val onFooterFirstClick: () -> Unit,
    private val onFooterSecondClick: () -> Unit,
    private val onFooterThirdClick: () -> Unit,
) : (LazyListScope, Any?) -> Unit {
    /**
     * The order of the calls here is the order on screen. When moving a block, keep its trailing
     * integer together with its state and callback.
     */
    override fun invoke(lazyListScope: LazyListScope, listState: Any?) {
        val state = state
        val eventRoundMeRetryBannerState = state.eventRoundMeRetryBannerState
        // These two states are read early because both the third header's condition and their own
        // rows depend on them.
        val rateCourseRowState = state.rateCourseRowState
        val shareCardcastRowState = state.shareCardcastRowState
        // When present, the retry banner becomes its own sticky header above every section, with
        // onDismiss as its action.
        if (eventRoundMeRetryBannerState != null) {
            lazyListScope.stickyHeader(content = StickyHeader(eventRoundMeRetryBannerState, onDismiss, 0))
        }
        val lockedScorecardRowState = state.lockedScorecardRowState
        // A locked scorecard adds two items: the row itself and a fixed footer.
        if (lockedScorecardRowState != null) {
            lazyListScope.item(content = LockedRowItem(lockedScorecardRowState, 0))
            lazyListScope.item(content = ListComposables.lockedRowFooter)
        }
        val editRoundButtonState = state.editRoundButtonState
        if (editRoundButtonState != null) {
            lazyListScope.item(content = EditRowItem(editRoundButtonState, onThrowTypeSelected, onEditClick, 29))
        }
        // This header is added even when none of the rows below it exist.
        lazyListScope.stickyHeader(content = ListComposables.firstSectionHeader)
        val courseDetailsRowState = state.courseDetailsRowState
        if (courseDetailsRowState != null) {
            lazyListScope.item(content = ListItemContent(courseDetailsRowState, onThrowTypeSelected, onDeleteClick, 5))
        }
        val myCourseStatsRowState = state.myCourseStatsRowState
        if (myCourseStatsRowState != null) {
            lazyListScope.item(content = ListItemContent(myCourseStatsRowState, onThrowTypeSelected, onShareClick, 6))
        }
        val scorecardNotesRowState = state.scorecardNotesRowState
        if (scorecardNotesRowState != null) {
            lazyListScope.item(content = ScorecardNotesItem(scorecardNotesRowState, onSelectThrow, 1))
        }
        lazyListScope.stickyHeader(content = ListComposables.secondSectionHeader)
        val statsToggleRowState = state.statsToggleRowState
        if (statsToggleRowState != null) {
            lazyListScope.item(content = ListItemContent(statsToggleRowState, onThrowTypeSelected, onMarkClick, 7))
        }
        val pdgaRulesRowState = state.pdgaRulesRowState
        if (pdgaRulesRowState != null) {
            lazyListScope.item(content = ListItemContent(pdgaRulesRowState, onThrowTypeSelected, onNoteClick, 8))
        }
        val exportCsvRowState = state.exportCsvRowState
        if (exportCsvRowState != null) {
            lazyListScope.item(content = ListItemContent(exportCsvRowState, onThrowTypeSelected, onRemoveClick, 9))
        }
        val layoutMapRowState = state.layoutMapRowState
        if (layoutMapRowState != null) {
            lazyListScope.item(content = ListItemContent(layoutMapRowState, onThrowTypeSelected, onReset, 0))
        }
        val viewLeaderboardRowState = state.viewLeaderboardRowState
        if (viewLeaderboardRowState != null) {
            lazyListScope.item(content = ListItemContent(viewLeaderboardRowState, onThrowTypeSelected, onPreviewClick, 1))
        }
        // Unlike the rows around it, this row gets the whole state rather than its own row state.
        if (state.statsDefinitionRowState != null) {
            lazyListScope.item(content = WeltaZoItem(state, onThrowTypeSelected, onCopyClick, 0))
        }
        val layoutNotesRowState = state.layoutNotesRowState
        if (layoutNotesRowState != null) {
            lazyListScope.item(content = ListItemContent(layoutNotesRowState, onThrowTypeSelected, onHideClick, 2))
        }
        // For example, a null share state with a present rate state still shows the header.
        if (shareCardcastRowState != null || rateCourseRowState != null) {
            lazyListScope.stickyHeader(content = ListComposables.thirdSectionHeader)
        }
        if (shareCardcastRowState != null) {
            lazyListScope.item(content = ListItemContent(shareCardcastRowState, onThrowTypeSelected, onSaveClick, 3))
        }
        if (rateCourseRowState != null) {
            lazyListScope.item(content = ListItemContent(rateCourseRowState, onThrowTypeSelected, onCancelClick, 4))
        }
        // The last section always ends with three WeltaZoItem rows. The final one takes its
        // callbacks in a different order and has no trailing integer.
        lazyListScope.stickyHeader(content = ListComposables.lastSectionHeader)
        lazyListScope.item(content = WeltaZoItem(state, onThrowTypeSelected, onFooterFirstClick, 1))
        lazyListScope.item(content = WeltaZoItem(state, onThrowTypeSelected, onFooterSecondClick, 2))
        lazyListScope.item(content = WeltaZoItem(state, onFooterThirdClick, onThrowTypeSelected))
    }
}

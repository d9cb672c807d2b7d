package com.fenvilin.android.screens.scorecard.edit

import androidx.compose.foundation.lazy.LazyListState
import app.scorecard.editor.ScorecardPersonalizationScreenState
import app.labels.ToggleSelection

internal suspend fun ScrollToShareWithCommunity(state: ScorecardPersonalizationScreenState, lazyListState: LazyListState) {
    // Scrolls only when the section exists, is the share toggle, and its selection shows the error;
    // otherwise nothing happens.
    val shouldScrollToShareWithCommunity = (state.shareWithCommunitySectionState?.variant as? ToggleSelection)
        ?.selection?.showError == true
    if (shouldScrollToShareWithCommunity) {
        // Bring the last item of the list into view.
        val bottomIndex = lazyListState.layoutInfo.totalItemsCount - 1
        lazyListState.animateScrollToItem(bottomIndex, 0)
    }
}

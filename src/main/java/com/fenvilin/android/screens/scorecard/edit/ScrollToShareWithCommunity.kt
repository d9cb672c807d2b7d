package com.fenvilin.android.screens.scorecard.edit

import androidx.compose.foundation.lazy.LazyListState
import app.scorecard.editor.ScorecardPersonalizationScreenState
import sharing.ToggleVariant

private suspend fun ScrollToShareWithCommunity(state: ScorecardPersonalizationScreenState, lazyListState: LazyListState) {
    // Scrolls only when the section exists, is a ToggleVariant, and its selection is checked;
    // otherwise nothing happens.
    val shouldScrollToShareWithCommunity = (state.shareWithCommunitySectionState?.variant as? ToggleVariant)
        ?.selection?.isChecked == true
    if (shouldScrollToShareWithCommunity) {
        // Bring the last item of the list into view.
        val bottomIndex = lazyListState.h().n - 1
        lazyListState.f(bottomIndex, 0)
    }
}

/*
 * Returns a click handler that flips isMapVisible, switches contentType between MAP and NONE, and
 * closes the drawer if nothing is left showing. It then starts onToggleMapClicked on io, calls
 * updateState and logs MapToggled.
 */
package com.fenvilin.android.screens.scorecard.scoring

import events.MapToggled
import events.ToggleEventProperties

import androidx.lifecycle.viewModelScope

import com.fenvilin.android.ui.scoring.content.ScoringContentSectionState

import kotlinx.coroutines.launch

@Suppress("FunctionName")
internal fun ScoringContentAction75(fragment: ScoringFragment): () -> Unit = {
    with(fragment.getViewModel()) {
        isMapVisible = !isMapVisible
        // Any type other than MAP, STATS included, becomes MAP; MAP becomes NONE.
        contentType =
            if (contentType == ScoringContentSectionState.ContentType.MAP) ScoringContentSectionState.ContentType.NONE else ScoringContentSectionState.ContentType.MAP

        // Close the drawer when hiding the map with no other content visible
        if (contentType == ScoringContentSectionState.ContentType.NONE && isDrawerOpen) {
            isDrawerOpen = false
        }

        // The launch is not awaited, so updateState and the event below may run before
        // onToggleMapClicked finishes.
        viewModelScope.launch(dispatchers.io) { onToggleMapClicked() }
        updateState()
        tracker.trackEvent(
            MapToggled,
            ToggleEventProperties(
                if (contentType == ScoringContentSectionState.ContentType.MAP) "Show" else "Hide"
            )
        )
    }
}

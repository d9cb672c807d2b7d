/*
 * A focus-change callback that launches a coroutine in the given scope whenever the reported state
 * is focused, bringing the requester's target into view. Losing focus does nothing.
 */
package com.fenvilin.android.screens.scorecard.notes

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScorecardNotesFocusHandler(
    private val scope: CoroutineScope,
    private val saveAction: BringIntoViewRequester,
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        if (focusState.isFocused) {
            scope.launch { saveAction.bringIntoView() }
        }
    }
}

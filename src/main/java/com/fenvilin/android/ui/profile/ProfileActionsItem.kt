/*
 * Shows the profile actions section: invoke passes viewState.actions and the onAction callback to
 * ProfileActions, and applies no modifier or padding here.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import profilestate.ProfileYouViewState

internal class ProfileActionsItem(
    private val viewState: ProfileYouViewState,
    private val onAction: () -> Unit,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        ProfileActions(
            viewState.actions,
            onAction = onAction,
        )
    }
}

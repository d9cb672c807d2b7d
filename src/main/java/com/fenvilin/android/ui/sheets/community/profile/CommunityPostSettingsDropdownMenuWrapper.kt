/*
 * Holds the post-settings state and the dismiss and select callbacks, then passes them straight to
 * CommunityPostSettingsDropdownMenu when invoked in a composition.
 */
package com.fenvilin.android.ui.sheets.community.profile

import androidx.compose.runtime.Composable
import settings.PostSettingsState

class CommunityPostSettingsDropdownMenuWrapper(
    private val state: PostSettingsState,
    private val onDismiss: () -> Unit,
    private val onSelect: (PostSettingsType) -> Unit
) {
    @Composable
    operator fun invoke() {
        CommunityPostSettingsDropdownMenu(
            state = state,
            onDismiss = onDismiss,
            onSelect = onSelect
        )
    }
}

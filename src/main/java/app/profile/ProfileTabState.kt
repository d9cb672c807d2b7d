package app.profile

import app.ui.compose.TabRowState

/**
 * Wraps the tab row state so the profile screen holds one value.
 */
data class ProfileTabState(
    val tabRowState: TabRowState
)

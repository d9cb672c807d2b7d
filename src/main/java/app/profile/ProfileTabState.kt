package app.profile

import app.ui.compose6.FenviLinTabRowState as TabRowState

/**
 * Wraps the tab row state so the profile screen holds one value.
 */
data class ProfileTabState(
    val tabRowState: TabRowState
)

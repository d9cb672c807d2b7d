/*
 * Profile screen state that holds only the tab row state.
 */
package app.profile

import app.ui.compose6.FenviLinTabRowState

data class ProfileTabState(
    val tabRowState: FenviLinTabRowState
)

/*
 * A no-argument callback that always selects the ALL option through the captured onSelect.
 */
package com.fenvilin.android.ui.profile

import app.profile.ProfileStatsFilterRowState

private class ProfileStatsFilterRowAll(
    private val onSelect: (ProfileStatsFilterRowState.Option) -> Unit
) : () -> Unit {
    override fun invoke() = onSelect(ProfileStatsFilterRowState.Option.ALL)
}

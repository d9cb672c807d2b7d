/*
 * A no-argument click handler fixed to the LAST_20 option, which it passes to the captured
 * onSelect.
 */
package com.fenvilin.android.ui.profile

import app.profile.ProfileStatsFilterRowState

private class ProfileStatsFilterRowLast20(
    private val onSelect: (ProfileStatsFilterRowState.Option) -> Unit
) : () -> Unit {
    override fun invoke() = onSelect(ProfileStatsFilterRowState.Option.LAST_20)
}

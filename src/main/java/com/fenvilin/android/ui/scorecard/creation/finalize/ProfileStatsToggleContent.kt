/*
 * Holds the arguments of one ProfileStatsToggle call, the state, modifier and checked-change
 * callback, so the toggle can be composed again when Compose restarts its scope.
 */
package com.fenvilin.android.ui.scorecard.creation.finalize

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import model.ProfileStatsToggleState

/**
 * The runtime's changed argument is ignored; the flags saved at construction are reused, with
 * their lowest bit set before updateChangedFlags adjusts them.
 */
internal class ProfileStatsToggleContent(
    private val state: ProfileStatsToggleState,
    private val modifier: Modifier,
    private val onCheckedChange: (Boolean) -> Unit,
    private val changedFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    // Re-runs the toggle when its recompose scope restarts.
    override fun invoke(
        composer: Composer,
        changed: Int
    ) = ProfileStatsToggle(state, modifier, onCheckedChange, composer, updateChangedFlags(changedFlags or 1))
}

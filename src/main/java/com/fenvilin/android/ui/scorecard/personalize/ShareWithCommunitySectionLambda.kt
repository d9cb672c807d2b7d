/*
 * Keeps one ShareWithCommunitySection call's state, toggle callback, modifier and flags as a
 * Function2 so the call can be replayed with a fresh Composer.
 */
package com.fenvilin.android.ui.scorecard.personalize

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

// Re-invokes ShareWithCommunitySection with its captured arguments when its scope restarts.
internal class ShareWithCommunitySectionLambda(
    val state: ShareWithCommunityState,
    val onToggle: (Boolean) -> Unit,
    val modifier: Modifier,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // changed is unused; only the captured flags, with the lowest bit set, reach
        // updateChangedFlags, and onToggle is passed along as captured.
        ShareWithCommunitySection(
            state,
            onToggle,
            modifier,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }

}

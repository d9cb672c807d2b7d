/*
 * Keeps one PostToggle call's selection, click callback and flags as a Function2 so the call can
 * be replayed with a fresh Composer.
 */
package com.fenvilin.android.ui.scorecard.personalize

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2

// Re-invokes PostToggle with its captured arguments when its scope restarts.
internal class PostToggleLambda(
    val selection: ShareWithCommunityToggleState.ToggleSelection,
    val onClick: () -> Unit,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Ignores changed; the captured flags, with the lowest bit set, pass through
        // updateChangedFlags.
        PostToggle(
            selection,
            onClick,
            composer,
            updateChangedFlags(changedFlags or 1),
        )
    }

}

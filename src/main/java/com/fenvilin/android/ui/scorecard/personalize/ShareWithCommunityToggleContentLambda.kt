/*
 * Keeps one ShareWithCommunityToggle call's state, toggle callback, modifier and flags as a
 * Function2 so the call can be replayed with a fresh Composer.
 */
package com.fenvilin.android.ui.scorecard.personalize

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

// Re-invokes ShareWithCommunityToggle with its captured arguments when its scope restarts.
internal class ShareWithCommunityToggleContentLambda(
    val state: ShareWithCommunityToggleState,
    val onToggle: (Boolean) -> Unit,
    val modifier: Modifier,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is dropped; the stored flags with their lowest bit set go
        // through updateChangedFlags before the call.
        ShareWithCommunityToggle(
            state,
            onToggle,
            modifier,
            composer,
            updateChangedFlags(changedFlags or 1),
        )
    }
}

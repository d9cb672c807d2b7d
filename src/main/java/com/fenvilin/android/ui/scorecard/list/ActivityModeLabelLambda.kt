/*
 * Keeps one ActivityModeLabel call's label, modifier and flags as a Function2 so the call can be
 * replayed with a fresh Composer.
 */
package com.fenvilin.android.ui.scorecard.list

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

// Re-invokes ActivityModeLabel with its captured arguments when its scope restarts.
internal class ActivityModeLabelLambda(
    val label: ActivityModeState,
    val modifier: Modifier,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is ignored; the stored flags, with their lowest bit set, go through
        // updateChangedFlags.
        ActivityModeLabel(
            label,
            modifier,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }

}
